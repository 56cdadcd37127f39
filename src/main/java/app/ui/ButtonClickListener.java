/*
 * Handles the main screen's buttons, with the action code fixed at construction choosing the
 * behaviour. Code 0 shares a store link, 1 opens the app's store page, 2 steps back one tip, and
 * any other code steps forward, wrapping to INITIAL_PAGE after the last tip. Each move sets the
 * pager page and calls showTip with the same index, so the page and the tip text stay in step.
 * Failures in sharing or opening the store are logged rather than thrown.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.kq1;
import com.ralvono.ilyasapps.shapeslearning.MainActivity;
import com.ralvono.ilyasapps.shapeslearning.R;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;

    public final MainActivity activity;

    public ButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            default:
                // Example with 5 tips: from page 2, i is 3 and page 3 is shown; from page 4, i is
                // 5, equal to the size, so the pager returns to INITIAL_PAGE.
                int i = activity.pager.getCurrentItem() + 1;
                if (i < activity.tips.size()) {
                    activity.pager.setCurrentItem(i);
                    activity.showTip(i);
                }
                if (i == activity.tips.size()) {
                    activity.pager.setCurrentItem(MainActivity.INITIAL_PAGE);
                    activity.showTip(MainActivity.INITIAL_PAGE);
                }
                break;
                
            case 2:
                i = activity.pager.getCurrentItem() - 1;
                int target = 0;
                // Because the size is never negative, this holds just when i is at least 0. From
                // page 0, i is -1, so target stays 0 and the first page remains.
                if (i >= activity.tips.size() || i >= 0) {
                    target = i;
                }
                activity.pager.setCurrentItem(target);
                activity.showTip(target);
                break;
            case 0:
                
               try {
                   Intent intent = new Intent(Intent.ACTION_SEND);
                   intent.setType("text/plain");
                   BaseActivity self = activity.self;
                    // The store link is built from this app's package name, so it always points at
                    // the running app.
                    String link = "https://play.google.com/store/apps/details?id=" + self.getPackageName();
                    String shareText = "Hi, download this " + activity.self.getString(R.string.app_name) +
                        " app:\n" + link;
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.self.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // The chooser lets the user pick which app receives the subject and text; any
                    // failure goes to kq1.a under the "BaseActivity" tag.
                    activity.startActivity(Intent.createChooser(intent, "Sharing Option"));
               } catch (Exception exception) {
                   kq1.a("BaseActivity", exception);
               }
               break;
            case 1:
                
               try {
                   // The market scheme opens the installed store app directly.
                   Uri uri = Uri.parse("market://details?id=" + activity.self.getPackageName());
                   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                   // NO_HISTORY keeps the store page out of the back stack, and MULTIPLE_TASK with
                   // NEW_DOCUMENT open it as a separate task.
                   intent.addFlags(
                           Intent.FLAG_ACTIVITY_NO_HISTORY |
                           Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                           Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                   );
                   activity.startActivity(intent);
               }

               catch (ActivityNotFoundException exception) {
                   // No store app installed: open the store page in a browser instead.
                   Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.self.getPackageName());
                   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                   activity.startActivity(intent);
                   
               }
               catch (Exception exception) {
                   // Failures other than a missing store app are only logged, under the activity's
                   // wake lock tag.
                   kq1.a(activity.wakeLockTag, exception);
               }
                break;
                
           
        }
    }
}
