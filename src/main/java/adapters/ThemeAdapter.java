/*
 * Lists saved themes. Each cell is drawn by the shared bindTheme, which AdapterCallbacks also
 * uses, and the applied theme gets the applied mark. bindTheme picks the colour list the item
 * draws with, fills the gradient background from it and sets the icon, the name and the optional
 * mark.
 */
package adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;

import java.util.ArrayList;
import java.util.List;

import utils.DrawableFactory;
import model.ThemeItem;

/** Grid of the saved themes (My themes); the applied one (selectedPosition) is marked. */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {
    public ArrayList<ThemeItem> items = new ArrayList<>();
    /**
     * -1 leaves every cell unmarked.
     */
    public int selectedPosition = -1;
    public AdapterCallbacks.ItemClickListener itemListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThemeItem item = items.get(position);
        bindTheme(holder.itemView, item, position == selectedPosition ? R.string.theme_applied : 0, R.drawable.ic_mark_applied);
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                // Saved themes are always reported with isUsingPro false.
                itemListener.openPreview(item, position, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A theme cell: its palette as the background, its border icon, its name, and a mark (0: none). */
    public static void bindTheme(View cell, ThemeItem item, int markText, int markBackground) {
        // colorType 1 means the item's own colours; any other value means the palette colours.
        List<Integer> list = item.colorType == 1 ? item.defaultColors : item.customColors;
        // A dark gray pair stands in when the chosen list is null or empty.
        int[] colors = {0xFF444444, 0xFF444444};
        if (list != null && !list.isEmpty()) {
            // The gradient gets at least two colours. For example, a list of one colour c gives
            // {c, c}, a solid fill; a list of three gives those three.
            colors = new int[Math.max(2, list.size())];
            for (int i = 0; i < colors.length; i++) {
                // Any index past the list's end reuses its last colour.
                colors[i] = list.get(Math.min(i, list.size() - 1));
            }
        }
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        background.setCornerRadius(24);
        ImageView image = cell.findViewById(R.id.img_theme);
        image.setBackground(background);
        // A null icon clears the image, so a reused cell drops the previous theme's icon.
        image.setImageDrawable(item.icon == null ? null : DrawableFactory.createDrawable(cell.getContext(), item));
        ((TextView) cell.findViewById(R.id.tv_theme_name)).setText(item.name);
        TextView mark = cell.findViewById(R.id.tv_theme_mark);
        // A markText of 0 hides the mark and leaves its text and background unchanged.
        mark.setVisibility(markText == 0 ? View.GONE : View.VISIBLE);
        if (markText != 0) {
            mark.setText(markText);
            mark.setBackgroundResource(markBackground);
        }
    }
}
