/*
 * Shows the Home category titles from ThemeGroup names; the title at selectedPosition gets white
 * text and the selected background. A tap reports the position through tabListener.selectTheme,
 * and the highlight only moves when the owner changes selectedPosition and refreshes.
 */
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;

import java.util.ArrayList;
import java.util.List;

import listeners.OnTabSelectedListener;
import model.ThemeGroup;

/** The strip of category titles on Home; the selected one is drawn lit, a tap tells tabListener. */
public final class CategoryTitleAdapter extends RecyclerView.Adapter<CategoryTitleAdapter.Holder> {
    public List<ThemeGroup> items = new ArrayList<>();
    /**
     * Starts at 0, so the first title is lit until the owner sets it. There is no setter here, so
     * a change needs a notify call from the owner.
     */
    public int selectedPosition;
    public OnTabSelectedListener tabListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextView title = (TextView) holder.itemView;
        boolean selected = position == selectedPosition;
        title.setText(items.get(position).name);
        title.setTextColor(selected ? Color.WHITE : Color.GRAY);
        // Text colour and background are both set on every bind, so a reused row drops its old
        // highlight.
        title.setBackgroundResource(selected ? R.drawable.bg_title_select : R.drawable.bg_title);
        title.setOnClickListener(v -> {
            if (tabListener != null) {
                tabListener.selectTheme(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
