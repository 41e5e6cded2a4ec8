/*
 * Binds wallpaper thumbnails by downloading each thumb URL on a background thread and showing the
 * bitmap once the bytes arrive on the main looper. A view tag guards reused rows against late
 * results, and a tap passes the row's wallpaper to onItemClickListener.
 */
package adapters;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import model.Wallpaper;

/**
 * Grid of wallpaper thumbnails; a tap tells the item listener.
 */
public final class WallpaperListAdapter extends RecyclerView.Adapter<WallpaperListAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(Wallpaper wallpaper);
    }

    public List<Wallpaper> wallpapers = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = (ImageView) view;
        }
    }

    /** Fetches an image off the main thread and hands its bytes over on the main looper. */
    public static void fetchImage(String url, Consumer<byte[]> onLoaded) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                byte[] bytes = in.readAllBytes();
                // The bytes are posted back because views may only be touched on the main thread.
                main.post(() -> onLoaded.accept(bytes));
            } catch (Exception e) {
                Log.e("WallpaperListAdapter", "image failed: " + url, e);
            }
        }).start();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Wallpaper wallpaper = wallpapers.get(position);
        // The tag records which URL this row is waiting for.
        holder.image.setTag(wallpaper.thumb);
        // Clears the previous image, since the holder may be reused while the new image is still
        // loading.
        holder.image.setImageDrawable(null);
        fetchImage(wallpaper.thumb, bytes -> {
            // A recycled holder may now be bound to another wallpaper; only a result whose URL
            // still matches the tag is shown.
            if (wallpaper.thumb.equals(holder.image.getTag())) {
                // decodeByteArray returns null for bytes it cannot decode, which leaves the image
                // empty.
                holder.image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        });
        holder.image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(wallpaper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
