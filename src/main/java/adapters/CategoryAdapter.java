/*
 * Shows category names in a strip, colouring the selected position differently. A tap reports the
 * position to the tab listener; the owner moves the highlight with setSelectedPosition, which
 * redraws every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;

import java.util.ArrayList;
import java.util.List;

import category.Category;
import tabs.OnTabSelectedListener;

/**
 * The strip of category names; the selected one is highlighted, a tap tells the tab listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public List<Category> categories = new ArrayList<>();
    public OnTabSelectedListener onTabSelectedListener;
    /**
     * Starts at 0, so the first category is highlighted before anything is chosen.
     */
    public int selectedPosition;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = (TextView) view;
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(categories.get(position).name);
        // Colours come from resources, so the selected and normal colours follow the app's theme
        // values.
        holder.name.setTextColor(holder.name.getContext().getColor(position == selectedPosition
                ? R.color.wallpaper_category_selected : R.color.wallpaper_category_text));
        holder.name.setOnClickListener(v -> {
            // The tap leaves selectedPosition as it is; the listener decides what becomes
            // selected.
            if (onTabSelectedListener != null) {
                onTabSelectedListener.tabSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
