/*
 * Handles a Volley string reply only for kind 9: a JSON array of objects with id and name becomes
 * Category entries appended to the fragment's list. The list is then sorted and handed to the
 * category adapter, both adapters are refreshed, and the list and pager are made visible. Any
 * other kind does nothing.
 */
package network;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;

import app.ui.fragments.CategoryNameComparator;
import app.ui.fragments.FunctionComparator;
import app.ui.fragments.WallpaperFragment;
import category.Category;
import com.android.volley.Response;

/**
 * Merged response listener; kind 9 takes the catalog's categories answer into a
 * {@link WallpaperFragment}.
 */
public final class CategoryResponseListener implements Response.Listener<String> {
    public final Object target;
    public final int kind;

    public CategoryResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        switch (kind) {
            case 9: {
                WallpaperFragment fragment = (WallpaperFragment) target;
                try {
                    JSONArray array = new JSONArray(response);
                    // If the fourth object lacks "name", the first three are added and the rest
                    // are skipped; the exception is caught, so the screen still updates.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        fragment.categories.add(new Category(o.getInt("id"), o.getString("name")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sorting runs after the catch, so even a partial list is ordered before it is
                // shown.
                Collections.sort(fragment.categories, new FunctionComparator(CategoryNameComparator.INSTANCE));
                // The adapter gets the fragment's own list object, so both see the same entries.
                fragment.categoryAdapter.categories = fragment.categories;
                fragment.categoryAdapter.notifyDataSetChanged();
                fragment.wallpaperAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                fragment.binding.viewPager.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
