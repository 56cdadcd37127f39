package app.ui;

import android.view.View;

import com.ralvono.ilyasapps.shapeslearning.MainActivity;

import pager.OnPageSelectedListener;

public final class PageChangeListener implements OnPageSelectedListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onPageSelected(int position) {
        activity.showTip(position);

        // On the last page no visibility change is made; the first page hides Previous.
        if (position != activity.tips.size() - 1)
            if (position == 0) {
                activity.previousButton.setVisibility(View.GONE);
            } else {
                // Middle pages show both buttons.
                activity.previousButton.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.VISIBLE);
            }
    }
}
