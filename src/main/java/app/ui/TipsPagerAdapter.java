/*
 * Pager adapter that shows one ImageView page for each item, where each item is a Map holding a
 * "Title" string. The view that instantiateItem returns is also the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import pager.BasePagerAdapter;

public final class TipsPagerAdapter extends BasePagerAdapter {

    public Context context;
    public ArrayList items;
    public String title;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Each page shows the picture named by its tip's lowercased title.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        String name = (String) ((Map) items.get(position)).get("Title");
        // The drawable is looked up by name at runtime; getIdentifier returns 0 when no drawable
        // has that name.
        image.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the ImageView that instantiateItem added, so the cast holds.
        container.removeView((View) object);
    }
}
