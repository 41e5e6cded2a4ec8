/*
 * Shows one category's wallpapers in a grid and requests that category from the network the first
 * time it resumes with a connection. The response goes to SharedCallback with this fragment and
 * kind 0, and errors go to RequestErrorListener. Taps on a thumbnail are forwarded to the pager
 * adapter's click listener.
 */
package app.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.SharedCallback;
import com.welnotix.edgelighting.R;

import java.util.ArrayList;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import adapters.WallpaperListAdapter;
import adapters.WallpaperPagerAdapter;
import model.Wallpaper;
import network.RequestErrorListener;
import utils.ScreenUtils;

/**
 * One category's wallpapers, fetched from the catalog, as a grid of thumbnails.
 */
public final class WallpaperListFragment extends Fragment {
    public final ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperListAdapter aWallpaper;
    public WallpaperPagerAdapter pager;
    public boolean loaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aWallpaper = new WallpaperListAdapter();
        // The lambda reads pager at tap time, not now, so pager may be assigned after onCreate but
        // must be non-null before the first tap.
        aWallpaper.onItemClickListener = wallpaper -> pager.onItemClickListener.onItemClick(wallpaper);
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        RecyclerView list = (RecyclerView) i.inflate(R.layout.fragment_wallpaper_list, c, false);
        list.setLayoutManager(new GridLayoutManager(3, 1));
        list.setAdapter(aWallpaper);
        return list;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check runs on every resume, so a category that was offline at first is fetched on a
        // later resume with a connection.
        if (!loaded && ScreenUtils.isNetworkAvailable(requireContext())) {
            String url = "https://app1.catalog.example/api/category/" + getArguments().getInt("category_id") + "/";
            // A missing category_id reads as 0, and the id becomes a path segment of the request;
            // a new request queue is made for each fetch.
            Volley.newRequestQueue(requireContext()).add(new StringRequest(url, new SharedCallback(this, 0), new RequestErrorListener(17)));
            // loaded is set as soon as the request is queued, not when it succeeds, so each
            // fragment instance queues at most one request.
            loaded = true;
        }
    }
}
