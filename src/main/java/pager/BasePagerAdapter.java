package pager;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter with a tag for its logs. */
public abstract class BasePagerAdapter extends PagerAdapter {

    /**
     * This is null until a caller assigns it; nothing here sets it.
     */
    public String tag;
}
