/*
 * Wires the gradient controls of the Effect page to an item's gradientMode and direction, and
 * redraws the preview after each change. Only the Linear button is wired here; Sweep is handled by
 * OrderedClickListener kind 9, which calls the static showMode. A direction's button and its label
 * share one listener, so both store the same index.
 */
package app.effect.controller;

import android.view.View;
import android.widget.ImageView;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.preview.MyPreview;

import app.effect.databinding.EffectBinding;
import model.ThemeItem;

/**
 * Gradient part of the Effect page: the sweep/linear buttons show the item's mode, Linear turns
 * the item to a linear gradient and shows the eight directions, a direction button stores 0..7.
 */
public final class EffectController {
    /** Direction buttons by stored direction: pairs 0/2, 1/3, 4/5, 6/7 run opposite ways. */
    public final ImageView[] directions;

    /**
     * The constructor shows the item's stored mode and direction before adding listeners, so the
     * first drawing has no side effects.
     */
    public EffectController(EffectBinding binding, ThemeItem item, MyPreview preview) {
        directions = new ImageView[]{binding.rbTlToBr, binding.rbTrToBl, binding.rbBrToTl, binding.rbBlToTr,
                binding.rbTToB, binding.rbBToT, binding.rbLToR, binding.rbRToL};
        View[] labels = {binding.tvTlToBr, binding.tvTrToBl, binding.tvBrToTl, binding.tvBlToTr,
                binding.tvTToB, binding.tvBToT, binding.tvLToR, binding.tvRToL};
        showMode(binding, item.gradientMode);
        showDirection(item.direction);
        for (int i = 0; i < directions.length; i++) {
            // A per-loop copy is needed because the lambda can only capture an effectively final
            // variable.
            int d = i;
            View.OnClickListener pick = v -> {
                item.direction = d;
                showDirection(d);
                preview.refresh();
            };
            directions[i].setOnClickListener(pick);
            labels[i].setOnClickListener(pick);
        }
        binding.btnLinear.setOnClickListener(v -> {
            // Only the mode changes; the stored direction is kept for when linear is drawn.
            item.gradientMode = 1;
            showMode(binding, 1);
            preview.refresh();
        });
    }

    /** Marks the mode's button and shows the directions only for the linear mode. */
    public static void showMode(EffectBinding binding, int mode) {
        // Modes other than 0 and 1 leave both buttons unmarked and the directions hidden.
        binding.btnSweep.setBackgroundResource(mode == 0 ? R.drawable.custom_bg_run_style_select : R.drawable.custom_bg_run_style);
        binding.btnLinear.setBackgroundResource(mode == 1 ? R.drawable.custom_bg_run_style_select : R.drawable.custom_bg_run_style);
        binding.llLinear.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    private void showDirection(int direction) {
        for (int i = 0; i < directions.length; i++) {
            // The stored direction's button gets ic_rb_empty and the rest get ic_rb_not_empty; a
            // value outside 0..7 marks none.
            directions[i].setImageResource(i == direction ? R.drawable.ic_rb_empty : R.drawable.ic_rb_not_empty);
        }
    }
}
