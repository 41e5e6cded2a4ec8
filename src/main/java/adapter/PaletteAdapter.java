/*
 * Draws each palette as a left-to-right gradient bar with rounded corners and frames the selected
 * one. A tap passes the palette's position and colour array to the listener. The selection does
 * not change on a tap; the owner sets it with setSelectedPosition.
 */
package adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;

import java.util.ArrayList;

import listener.PaletteListener;

/** Palettes drawn as gradient bars; the selected one gets a white frame, a tap tells the listener. */
public final class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.Holder> {
    /**
     * Each array holds a palette's colours in the order the bar draws them.
     */
    public ArrayList<int[]> palettes = new ArrayList<>();
    public PaletteListener listener;
    /**
     * -1 marks no bar; any position outside the list works the same way.
     */
    public int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_palette, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int[] colors = palettes.get(position);
        GradientDrawable bar = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The radius and the stroke width below are in pixels, not dp.
        bar.setCornerRadius(12);
        if (position == selectedPosition) {
            bar.setStroke(4, Color.WHITE);
        }
        holder.itemView.setBackground(bar);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Hands over the stored array itself, so changes made by the listener show up the
                // next time the bar is bound.
                listener.onColorsChosen(position, colors);
            }
        });
    }

    @Override
    public int getItemCount() {
        return palettes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
