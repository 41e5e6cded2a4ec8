/*
 * Binds the hole panel's four seek bars to the hole fields of a ThemeItem and keeps the circle or
 * rounded choice in holeShape. Shape 0 is the circle and 1 the rounded hole. Choosing either
 * through its radio image or its label stores it, redraws the option images and the height row,
 * then refreshes the preview.
 */
package controller;

import android.view.View;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.preview.MyPreview;

import databinding.FragmentBorderBinding;
import model.ThemeItem;
import utils.ScreenUtils;

/** The hole panel (style 202): circle or rounded hole, its position, radius and height. */
public final class HoleStyleController {
    public HoleStyleController(FragmentBorderBinding binding, ThemeItem item, MyPreview preview) {
        // With a 1080-pixel width the left position runs 0 to 1080, the radius 0 to 108 and the
        // height 0 to 216, while the top position spans a quarter of the screen height.
        int w = ScreenUtils.getScreenWidth(preview.getContext());
        BorderPreviewPresenter.bindRow(binding.skHolePositionLeft, w, item.holeX, preview, v -> item.holeX = v);
        BorderPreviewPresenter.bindRow(binding.skHolePositionTop, BorderPreviewPresenter.screenHeight(preview.getContext()) / 4, item.holeY, preview, v -> item.holeY = v);
        BorderPreviewPresenter.bindRow(binding.skHoleRadius, w / 10, item.holeRadius, preview, v -> item.holeRadius = v);
        BorderPreviewPresenter.bindRow(binding.skHoleHeight, w / 5, item.holeHeight, preview, v -> item.holeHeight = v);
        // Applied once before the click listeners are set, so the panel opens showing the stored
        // shape.
        showShape(binding, item.holeShape);
        binding.rbCircle.setOnClickListener(v -> setShape(binding, item, preview, 0));
        binding.tvCircle.setOnClickListener(v -> setShape(binding, item, preview, 0));
        binding.rbRound.setOnClickListener(v -> setShape(binding, item, preview, 1));
        binding.tvRound.setOnClickListener(v -> setShape(binding, item, preview, 1));
    }

    private static void setShape(FragmentBorderBinding binding, ThemeItem item, MyPreview preview, int shape) {
        item.holeShape = shape;
        showShape(binding, shape);
        preview.refresh();
    }

    /** The height bar only matters for the rounded hole. */
    private static void showShape(FragmentBorderBinding binding, int shape) {
        binding.rbCircle.setImageResource(shape == 0 ? R.drawable.ic_rb_empty : R.drawable.ic_rb_not_empty);
        binding.rbRound.setImageResource(shape == 1 ? R.drawable.ic_rb_empty : R.drawable.ic_rb_not_empty);
        // Any shape other than 1, including unknown values, hides both the label and the whole
        // height row.
        int visibility = shape == 1 ? View.VISIBLE : View.GONE;
        binding.tvHoleHeight.setVisibility(visibility);
        binding.skHoleHeight.getRoot().setVisibility(visibility);
    }
}
