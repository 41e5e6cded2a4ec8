/*
 * Lists icon group names and lights the one whose name equals selectedTitle. A tap only reports
 * the group; the highlight moves when the owner calls selectTitle or setTitle, and both redraw
 * every row.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.icon.item.ItemData;

import java.util.ArrayList;

/**
 * Strip of icon group titles. The chosen title is drawn white, the others gray; a tap hands the
 * group to the listener.
 */
public final class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.Holder> {
    public final ArrayList<ItemData> items;
    public final TitleAdapterListener listener;
    /** The chosen group's name. */
    public String selectedTitle = "";

    public interface TitleAdapterListener {
        void onTitleSelected(ItemData itemData);
    }

    public TitleAdapter(ArrayList<ItemData> items, TitleAdapterListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void selectTitle(String name) {
        selectedTitle = name;
        notifyDataSetChanged();
    }

    /**
     * Does the same as selectTitle.
     */
    public void setTitle(String name) {
        selectTitle(name);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemData item = items.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(item.getName());
        // Matching is by name, so groups that share a name are lit together.
        tv.setTextColor(selectedTitle.equals(item.getName()) ? Color.WHITE : Color.GRAY);
        // The tap does not change selectedTitle itself.
        tv.setOnClickListener(v -> listener.onTitleSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
