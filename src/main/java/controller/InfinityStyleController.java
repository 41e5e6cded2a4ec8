/*
 * Binds the infinity panel's width, height and radius bars to the infinity fields of a ThemeItem.
 * It stores the U or V choice in infinityShape as 0 or 1, and each choice redraws the option
 * images and the preview.
 */
package controller;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.preview.MyPreview;

import databinding.FragmentBorderBinding;
import model.ThemeItem;
import utils.ScreenUtils;

/** The infinity panel (style 203): U or V shape and its seek bars. */
public final class InfinityStyleController {
    public InfinityStyleController(FragmentBorderBinding binding, ThemeItem item, MyPreview preview) {
        int w = ScreenUtils.getScreenWidth(preview.getContext());
        // Multiplying before dividing keeps precision: a 1085-pixel width gives 6510 / 10 = 651,
        // where w / 10 * 6 would give 648.
        BorderPreviewPresenter.bindRow(binding.skInfinityWidth, w * 6 / 10, item.infinityWidth, preview, v -> item.infinityWidth = v);
        BorderPreviewPresenter.bindRow(binding.skInfinityHeight, w / 5, item.infinityHeight, preview, v -> item.infinityHeight = v);
        BorderPreviewPresenter.bindRow(binding.skInfinityRadius, w / 10, item.infinityRadius, preview, v -> item.infinityRadius = v);
        showShape(binding, item.infinityShape);
        binding.rbInfinityU.setOnClickListener(v -> setShape(binding, item, preview, 0));
        binding.tvInfinityU.setOnClickListener(v -> setShape(binding, item, preview, 0));
        binding.rbInfinityV.setOnClickListener(v -> setShape(binding, item, preview, 1));
        binding.tvInfinityV.setOnClickListener(v -> setShape(binding, item, preview, 1));
    }

    private static void setShape(FragmentBorderBinding binding, ThemeItem item, MyPreview preview, int shape) {
        item.infinityShape = shape;
        showShape(binding, shape);
        preview.refresh();
    }

    private static void showShape(FragmentBorderBinding binding, int shape) {
        // The selected option shows ic_rb_empty and the other ic_rb_not_empty; a value outside 0
        // and 1 gives both ic_rb_not_empty.
        binding.rbInfinityU.setImageResource(shape == 0 ? R.drawable.ic_rb_empty : R.drawable.ic_rb_not_empty);
        binding.rbInfinityV.setImageResource(shape == 1 ? R.drawable.ic_rb_empty : R.drawable.ic_rb_not_empty);
    }
}
