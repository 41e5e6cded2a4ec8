/*
 * Binds a list of built-in theme entries into theme cells through ThemeAdapter.bindTheme. An entry
 * whose style is HIGHLIGHTED gets the premium mark and is reported as premium when tapped.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.ItemStyle;

import com.welnotix.edgelighting.R;

import java.util.List;

import model.ThemeEntry;
import model.ThemeItem;

/** Grid of one built-in category's themes; highlighted ones are marked premium. A tap opens the preview. */
public final class AdapterCallbacks extends RecyclerView.Adapter<ThemeAdapter.Holder> {
    public interface ItemClickListener {
        /**
         * isUsingPro carries whether the tapped entry was marked premium.
         */
        void openPreview(ThemeItem myItem, int position, boolean isUsingPro);
    }

    /**
     * Read on every bind; the adapter never changes it.
     */
    public final List<ThemeEntry> entries;
    public ItemClickListener itemClickListener;

    public AdapterCallbacks(List<ThemeEntry> entries) {
        this.entries = entries;
    }

    @Override
    public ThemeAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeAdapter.Holder holder, int position) {
        ThemeEntry entry = entries.get(position);
        // Any style other than HIGHLIGHTED counts as not premium.
        boolean premium = entry.style == ItemStyle.HIGHLIGHTED;
        // Passing 0 as the text hides the mark, so the premium background is only shown on premium
        // entries.
        ThemeAdapter.bindTheme(holder.itemView, entry.item, premium ? R.string.theme_premium : 0, R.drawable.ic_mark_premium);
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored until a listener is set.
            if (itemClickListener != null) {
                itemClickListener.openPreview(entry.item, position, premium);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
