/*
 * Shows one group's icons and keeps track of a single marked icon by name rather than by position,
 * so the mark follows the name when the list changes. A tap flips the mark, redraws the grid and
 * reports the position and new state to the listener. The owner swaps groups with setIcons, which
 * refills the same list object.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.icon.item.ItemIcon;

import java.util.ArrayList;

import utils.DrawableFactory;

/**
 * Grid of one group's icons. While showSelection is on, the icon named selectedName is marked.
 * Tapping an icon selects it; tapping the marked icon again selects none.
 */
public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.Holder> {
    /**
     * The constructor keeps the caller's list itself, and setIcons refills that same object, so
     * the owner's reference always shows what is on screen.
     */
    public final ArrayList<ItemIcon> icons;
    public boolean showSelection;
    /**
     * Compared with String.valueOf of each icon's name, so a null name only matches the string
     * "null".
     */
    public String selectedName;
    public final IconAdapterListener listener;

    public interface IconAdapterListener {
        void onIconSelected(int position, boolean selected);
    }

    public IconAdapter(ArrayList<ItemIcon> icons, boolean showSelection, String selectedName, IconAdapterListener listener) {
        this.icons = icons;
        this.showSelection = showSelection;
        this.selectedName = selectedName;
        this.listener = listener;
    }

    /** Shows another group's icons in the same list object the owner reads positions from. */
    public void setIcons(ArrayList<ItemIcon> list, boolean showSelection) {
        // Without this guard, passing the adapter's own list would clear it before addAll, leaving
        // it empty.
        if (list != icons) {
            icons.clear();
            icons.addAll(list);
        }
        this.showSelection = showSelection;
        notifyDataSetChanged();
    }

    public boolean isSelected(int position) {
        // No icon is marked while showSelection is off, even if one has selectedName.
        return showSelection && String.valueOf(icons.get(position).getName()).equals(selectedName);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView iv = (ImageView) holder.itemView;
        iv.setImageDrawable(DrawableFactory.createDrawable(iv.getContext(), icons.get(position)));
        // The marked icon gets a blue background; the others get a transparent one.
        iv.setBackgroundColor(isSelected(position) ? Color.parseColor("#2F80ED") : Color.TRANSPARENT);
        iv.setOnClickListener(v -> {
            // For example, tapping the marked icon gives select = false, so showSelection turns
            // off and no icon is marked; tapping any other icon gives true and moves the mark
            // there.
            boolean select = !isSelected(position);
            // The name is stored even when deselecting, so turning showSelection back on marks
            // this icon again.
            selectedName = String.valueOf(icons.get(position).getName());
            showSelection = select;
            notifyDataSetChanged();
            // The listener runs after the redraw, with the position bound to this holder.
            listener.onIconSelected(position, select);
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
