/*
 * Shows a color picker dialog seeded with a color given by the caller. onCreate inflates the
 * layout, resolves five required child views one after another, wraps them in a ColorPickerBinding
 * and sets the root as content. It then pushes initialColor into the picker, links its sliders,
 * styles the done text and attaches the shared click listeners to the cancel and done views. The
 * listener passed to the constructor is kept in a final field next to initialColor, and nothing in
 * this file calls it.
 */
package ui.dialog;

import views.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.welnotix.edgelighting.R;

import utils.ScreenUtils;

import actions.OrderedClickListener;

import clicks.NumberedClickListener;

import databinding.ColorPickerBinding;

public final class ColorPickerDialog extends Dialog {
    public static final int defaultValue = 0;

    /**
     * Read only in onCreate, where it becomes the picker's starting color.
     */
    public final int initialColor;
    public final ColorPickerListener listener;
    public ColorPickerBinding binding;

    public interface ColorPickerListener {
        void onColorSelected(int color);
    }

    public ColorPickerDialog(Context context, int initialColor, ColorPickerListener listener) {
        super(context);
        this.initialColor = initialColor;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android only allows window features to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_color_picker, null,
                false);

        // id always holds the ID of the view being looked up, so a null lookup falls through to
        // the throw below with the ID of the first missing view.
        int id = R.id.btn_done_color;
        TextView btnDoneColor = (TextView) ViewUtils.findChildViewById(id, v);
        if (btnDoneColor != null) {
            id = R.id.cancel_dialog;
            ImageView cancelDialog = (ImageView) ViewUtils.findChildViewById(id, v);
            if (cancelDialog != null) {
                id = R.id.color_picker;
                ColorPickerView colorPicker = (ColorPickerView) ViewUtils.findChildViewById(id, v);
                if (colorPicker != null) {
                    id = R.id.v_alpha_slider;
                    AlphaSlider vAlphaSlider = (AlphaSlider) ViewUtils.findChildViewById(id, v);
                    if (vAlphaSlider != null) {
                        id = R.id.v_lightness_slider;
                        LightnessSlider vLightnessSlider = (LightnessSlider) ViewUtils.findChildViewById(id, v);
                        if (vLightnessSlider != null) {
                            // The inflated layout's root must be a ConstraintLayout, and any other
                            // root type fails here with a ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) v;

                            binding = new ColorPickerBinding(root, btnDoneColor, cancelDialog,
                                    colorPicker, vAlphaSlider, vLightnessSlider);
                            setContentView(root);

                            ScreenUtils.applyWindowStyle(getWindow());

                            ColorPickerView colorPickerView = (ColorPickerView) binding.colorPicker;
                            // initialColor goes to the picker before attachSliders() runs and
                            // before the redraw is requested. Keep this order.
                            colorPickerView.setColor(initialColor, true);
                            colorPickerView.attachSliders();
                            colorPickerView.invalidate();

                            TextView tvDoneColor = binding.doneButton;
                            Context context = tvDoneColor.getContext();
                            // Size is set in raw pixels, so it ignores the user's font scale; both
                            // size and typeface come from ViewUtils defaults resolved against the
                            // done view's own context.
                            tvDoneColor.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDefaultTextSize(context));
                            context = tvDoneColor.getContext();
                            tvDoneColor.setTypeface(ViewUtils.getDefaultTypeface(context));

                            // shared click listeners; the number selects the action
                            ImageView cancel = (ImageView) binding.cancelButton;
                            cancel.setOnClickListener(new NumberedClickListener(this, 6));

                            tvDoneColor.setOnClickListener(new OrderedClickListener(this, 5));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its
        // package:type/name form for the message.
        String missingId = "Missing required view with ID: ";
        missingId += v.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
