/*
 * Binds the three logo seek bars to the item's bgX, bgY and bgSize. update runs from the
 * constructor and again after each size change or Center tap, because the position ranges depend
 * on the size.
 */
package preview;

import com.welnotix.edgelighting.preview.MyPreview;

import controller.BorderPreviewPresenter;
import databinding.FragmentDesignBinding;
import model.ThemeItem;
import utils.ScreenUtils;

/**
 * Logo panel seek bars: position X and Y and size of the background logo; the two Center buttons
 * put the logo back in the middle (-1).
 */
public final class PreviewController {
    public final FragmentDesignBinding binding;
    public final ThemeItem item;
    public final MyPreview preview;

    public PreviewController(FragmentDesignBinding binding, ThemeItem item, MyPreview preview) {
        this.binding = binding;
        this.item = item;
        this.preview = preview;
        update();
        binding.btnCenterWidth.setOnClickListener(v -> {
            item.bgX = -1;
            update();
            preview.updateLogo();
        });
        binding.btnCenterHeight.setOnClickListener(v -> {
            item.bgY = -1;
            update();
            preview.updateLogo();
        });
    }

    /**
     * Shows the item's logo position and size on the bars (the middle while centred). The position
     * bars end where the whole logo still lies on the screen; a larger logo is moved back onto it.
     */
    public void update() {
        int w = ScreenUtils.getScreenWidth(preview.getContext());
        int h = preview.getResources().getDisplayMetrics().heightPixels;
        // On a 1080 px wide screen with bgSize 432, a centred logo shows 324, and a stored bgX of
        // 800 is cut to 648, the largest value that keeps the logo on screen.
        int x = item.bgX < 0 ? (w - item.bgSize) / 2 : (item.bgX = Math.min(item.bgX, w - item.bgSize));
        int y = item.bgY < 0 ? (h - item.bgSize) / 2 : (item.bgY = Math.min(item.bgY, h - item.bgSize));
        // Math.max(0, ...) keeps the bar value from going below zero when the logo is larger than
        // the screen.
        BorderPreviewPresenter.bindRow(binding.skLocationX, w - item.bgSize, Math.max(0, x), preview, v -> item.bgX = v);
        BorderPreviewPresenter.bindRow(binding.skLocationY, h - item.bgSize, Math.max(0, y), preview, v -> item.bgY = v);
        BorderPreviewPresenter.bindRow(binding.skSizeLogo, w, item.bgSize, preview, v -> {
            // The size is held at 1 or more, and update runs again to rebuild the position bars
            // for the new range.
            item.bgSize = Math.max(1, v);
            update();
        });
    }
}
