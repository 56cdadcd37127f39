package app.ui;

import android.content.Context;

import java.util.ArrayList;

import pager.BasePagerAdapter;

/**
 * Adapter state holds the context, the page items and a title.
 */
public final class TipsPagerAdapter extends BasePagerAdapter {

    public Context context;
    public ArrayList items;
    public String title;
}
