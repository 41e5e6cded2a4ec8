/*
 * Keeps an item's colorType and two switches in step and redraws the preview on each real change.
 * The switches are set with setCheckedNoEvent, so bringing them in line never fires their
 * listeners again. The nested adapter edits defaultColors in place, one entry per tapped dot, and
 * every edit redraws both the dots and the preview.
 */
package app.effect.controller;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.preview.MyPreview;

import app.effect.databinding.EffectBinding;
import model.ThemeItem;
import ui.dialog.ColorPickerDialog;

/**
 * The two colour switches of the Effect page. "Choose border color" draws the palette picked on
 * the pages above (colorType 0, customColors); "Customize border color" draws the item's own
 * colours (colorType 1, defaultColors), listed below, each changed with the colour picker. One
 * of the two is on; the part that is off is covered.
 */
public final class BorderController {
    /**
     * The Effect page views and the preview are used for the whole life of the controller.
     */
    public final EffectBinding binding;
    public final ThemeItem item;
    public final MyPreview preview;
    public final ColorsAdapter colorsAdapter = new ColorsAdapter();

    public BorderController(EffectBinding binding, ThemeItem item, MyPreview preview) {
        this.binding = binding;
        this.item = item;
        this.preview = preview;
        // A built-in theme has no colours of its own to customise: it starts from its palette's.
        if (item.defaultColors == null) item.defaultColors = new ArrayList<>(item.customColors);
        binding.rvColor.setAdapter(colorsAdapter);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(0));
        // Shows the starting state without redrawing the preview, since nothing has changed yet.
        show(item.colorType == 1);
        // Checking "Choose" means not customising, so each switch drives the same setter with
        // opposite meaning.
        binding.sbChooseBorderColor.setOnCheckedChangeListener((b, checked) -> setCustomize(!checked));
        binding.sbCustomizeBorderColor.setOnCheckedChangeListener((b, checked) -> setCustomize(checked));
        // Tapping a switch's area flips the state. For example, with Choose on, setCustomize(true)
        // turns Customize on.
        binding.viewSbChoose.setOnClickListener(v -> setCustomize(binding.sbChooseBorderColor.isChecked()));
        binding.viewSbCustomize.setOnClickListener(v -> setCustomize(!binding.sbCustomizeBorderColor.isChecked()));
    }

    public void setCustomize(boolean customize) {
        // Returning when the state already matches stops redundant redraws when both switch paths
        // fire for one change.
        if ((item.colorType == 1) == customize) return;
        item.colorType = customize ? 1 : 0;
        show(customize);
        preview.refresh();
    }

    private void show(boolean customize) {
        binding.sbChooseBorderColor.setCheckedNoEvent(!customize);
        binding.sbCustomizeBorderColor.setCheckedNoEvent(customize);
        // While customising, the Choose part is covered; otherwise the Customize part is covered.
        binding.viewOffClickChooseColors.setVisibility(customize ? View.VISIBLE : View.GONE);
        binding.viewOffClickCustomizeColors.setVisibility(customize ? View.GONE : View.VISIBLE);
        // The dots are redrawn because defaultColors may have been filled or edited.
        colorsAdapter.notifyDataSetChanged();
    }

    /** The item's own colours as dots; a tap opens the colour picker for that colour. */
    public final class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The colour is read at bind time and is the one the picker opens with.
            int color = item.defaultColors.get(position);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            holder.itemView.setBackground(dot);
            holder.itemView.setOnClickListener(v -> new ColorPickerDialog(v.getContext(), color, picked -> {
                // Replaces only this entry; the list keeps its length and order.
                item.defaultColors.set(position, picked);
                notifyDataSetChanged();
                preview.refresh();
            }).show());
        }

        @Override
        public int getItemCount() {
            return item.defaultColors.size();
        }

        public final class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
