package pager;

import androidx.viewpager.widget.ViewPager;

/** A page change listener that only cares which page was selected. */
public interface OnPageSelectedListener extends ViewPager.OnPageChangeListener {

    /**
     * Empty defaults leave only onPageSelected to implement, so a lambda can serve as the
     * listener.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
