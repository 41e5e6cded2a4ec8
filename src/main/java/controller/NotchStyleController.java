/*
 * Binds the notch panel's five seek bars to the notch fields of a ThemeItem through
 * BorderPreviewPresenter.bindRow, and each change redraws the preview.
 */
package controller;

import com.welnotix.edgelighting.preview.MyPreview;

import databinding.FragmentBorderBinding;
import model.ThemeItem;
import utils.ScreenUtils;

/** Seek bars of the notch panel (style 201). */
public final class NotchStyleController {
    public NotchStyleController(FragmentBorderBinding binding, ThemeItem item, MyPreview preview) {
        // Ranges on a 1080-pixel width: both widths run 0 to 648, the height 0 to 216, and both
        // radii 0 to 108.
        int w = ScreenUtils.getScreenWidth(preview.getContext());
        BorderPreviewPresenter.bindRow(binding.skNotchWidthTop, w * 6 / 10, item.notchWidthTop, preview, v -> item.notchWidthTop = v);
        BorderPreviewPresenter.bindRow(binding.skNotchWidthBottom, w * 6 / 10, item.notchWidthBottom, preview, v -> item.notchWidthBottom = v);
        BorderPreviewPresenter.bindRow(binding.skNotchHeight, w / 5, item.notchHeight, preview, v -> item.notchHeight = v);
        BorderPreviewPresenter.bindRow(binding.skNotchRadiusTop, w / 10, item.notchRadiusTop, preview, v -> item.notchRadiusTop = v);
        BorderPreviewPresenter.bindRow(binding.skNotchRadiusBottom, w / 10, item.notchRadiusBottom, preview, v -> item.notchRadiusBottom = v);
    }
}
