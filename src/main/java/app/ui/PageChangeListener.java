package app.ui;

import com.ralvono.ilyasapps.shapeslearning.MainActivity;

import pager.OnPageSelectedListener;

public final class PageChangeListener implements OnPageSelectedListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onPageSelected(int position) {
        MainActivity activity = this.activity;
        int i = MainActivity.INITIAL_PAGE;
        
        activity.showTip(position);

        // On the last page no visibility change is made; the first page hides Previous (8 is
        // View.GONE).
        if (position != activity.tips.size() - 1)
            if (position == 0) {
                i = 8;
                activity.previousButton.setVisibility(i);
            } else {
                // Middle pages show both buttons (0 is View.VISIBLE).
                i = 0;
                activity.previousButton.setVisibility(i);
                activity.nextButton.setVisibility(i);
            }
    }
}
