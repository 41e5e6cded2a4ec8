/*
 * Connects the five seek bars common to all border styles to fields of a ThemeItem and to
 * MyPreview. The constructor sizes each bar from the screen width and hands it to bindRow. The
 * listener bindRow installs writes each new progress into the item through an OnValue lambda and
 * only then redraws the preview, so the preview always reads the item after the field has changed.
 * The style controllers reuse bindRow and screenHeight for their own panels.
 */
package controller;

import android.content.Context;
import android.widget.SeekBar;

import com.welnotix.edgelighting.preview.MyPreview;

import databinding.FragmentBorderBinding;
import model.ThemeItem;
import seekbar.SeekBarRowBinding;
import utils.ScreenUtils;

/** Border page seek bars shared by every style: border size, corner radii, animation and run speed. */
public final class BorderPreviewPresenter {
    /**
     * Receives each new progress of one bar; the lambda decides which item field it goes to and
     * may adjust the value first.
     */
    public interface OnValue {
        void set(int value);
    }

    public BorderPreviewPresenter(FragmentBorderBinding binding, ThemeItem item, MyPreview preview) {
        // Bar ranges scale with the screen: on a 1080-pixel width the border size runs 0 to 108
        // and each corner radius 0 to 270, while both speeds run 0 to 10.
        int w = ScreenUtils.getScreenWidth(preview.getContext());
        // A drag to 0 stores 1 in strokeWidth while the label shows 0.
        bindRow(binding.skBorderSize, w / 10, (int) item.strokeWidth, preview, v -> item.strokeWidth = Math.max(1, v));
        bindRow(binding.skRadiusTop, w / 4, item.radiusTop, preview, v -> item.radiusTop = v);
        bindRow(binding.skRadiusBottom, w / 4, item.radiusBottom, preview, v -> item.radiusBottom = v);
        bindRow(binding.skAnimSpeed, 10, item.animSpeed, preview, v -> item.animSpeed = v);
        bindRow(binding.skSpeedRun, 10, item.runSpeed, preview, v -> item.runSpeed = v);
    }

    /**
     * Shows value on the row (bar from 0 to max) and from then on writes every change of the bar
     * through onValue and redraws the preview.
     */
    public static void bindRow(SeekBarRowBinding row, int max, int value, MyPreview preview, OnValue onValue) {
        // The old listener is removed first so that setMax and setProgress, which may fire
        // onProgressChanged, do not write the starting value back or redraw the preview.
        row.seekBar.setOnSeekBarChangeListener(null);
        // Math.max keeps the range non-empty when a screen-derived max rounds down to 0.
        row.seekBar.setMax(Math.max(1, max));
        row.seekBar.setProgress(value);
        row.tvValue.setText(String.valueOf(value));
        row.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                row.tvValue.setText(String.valueOf(progress));
                onValue.set(progress);
                preview.refresh();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Full display height in pixels from the resources' display metrics; HoleStyleController takes
     * a quarter of it as the hole's vertical range.
     */
    static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
