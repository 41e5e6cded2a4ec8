/*
 * Shows a horizontal list of category names above a ViewPager2 of wallpaper pages, using adapters
 * created once in onCreate. On the first resume with a network connection, it queues a Volley
 * category request and gives the pager adapter the shared categories list. Separate listeners keep
 * the selected category and the page at the same index and open wallpaper previews.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.edgelighting.R;

import java.util.ArrayList;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import adapters.CategoryAdapter;
import adapters.WallpaperPagerAdapter;
import category.Category;
import databinding.ColorPickerBinding;
import network.CategoryResponseListener;
import network.RequestErrorListener;
import utils.ScreenUtils;
import com.android.volley.RequestQueue;

public final class WallpaperFragment extends Fragment {

    public ColorPickerBinding binding;
    /**
     * This list is passed by reference to wallpaperAdapter in onResume, so the pager and this
     * fragment share one list object.
     */
    public final ArrayList<Category> categories = new ArrayList<>();

    /**
     * This is set once the category request is queued, so later resumes do not send it again;
     * while offline it stays false, so the next online resume sends the request.
     */
    public boolean loaded;
    public CategoryAdapter categoryAdapter; // categories' names
    public WallpaperPagerAdapter wallpaperAdapter; // wallpapers

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are created here rather than in onCreateView, so the same objects survive
        // view recreation and onViewCreated reattaches them to the new views.
        categoryAdapter = new CategoryAdapter();
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        wallpaperAdapter = new WallpaperPagerAdapter(fragmentManager, lifecycle);
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        binding = ColorPickerBinding.bind(i.inflate(R.layout.fragment_wallpaper, c, false));
        return binding.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (ScreenUtils.isNetworkAvailable(requireContext())) {
            if (!loaded) {
                RequestQueue queue = Volley.newRequestQueue(requireContext());
                String URL_CATEGORY = "https://app1.catalog.example/api/category/";
                // The request runs asynchronously on Volley's queue; a successful response goes to
                // CategoryResponseListener with this fragment, and errors go to
                // RequestErrorListener.
                StringRequest request = new StringRequest(URL_CATEGORY,
                        new CategoryResponseListener(this, 9),
                        new RequestErrorListener(17)
                );
                // Caching is off, so Volley neither stores nor serves a cached copy of the
                // category response.
                request.setShouldCache(false);
                queue.add(request);
                // The adapter is given the list and notified right after queuing, before any
                // response can arrive, so it sees the list as it is at that moment.
                wallpaperAdapter.categories = categories;
                wallpaperAdapter.notifyDataSetChanged();
                loaded = true;
            }
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((ViewPager2) binding.viewPager).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onViewCreated(View v, Bundle s) {
        ((RecyclerView) binding.recyclerView).setAdapter(categoryAdapter);
        requireContext();
        // horizontal list
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(0));
        ((ViewPager2) binding.viewPager).setAdapter(wallpaperAdapter);
        int w = ScreenUtils.getScreenWidth(requireContext());
        // For a width of 1080, the title is 43.2 px and the label is 32.4 px.
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (4 * w) / 100);
        ((TextView) binding.textLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (3 * w) / 100);
        ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new CategoryPageListener(this));
        categoryAdapter.onTabSelectedListener = new CategoryTabListener(this);
        wallpaperAdapter.onItemClickListener = new WallpaperClickListener(this);
    }
}
