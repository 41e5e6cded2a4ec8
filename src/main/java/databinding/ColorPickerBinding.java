/*
 * Holds views of two different layouts in one class. The public constructor fills the dialog's
 * button, picker and slider fields, while bind looks up the title, label, list and pager of
 * fragment_wallpaper under a given root. Fields of the other group stay null, so callers must read
 * only the group that matches how the binding was made.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.welnotix.edgelighting.R;

import views.ViewUtils;

/**
 * Binding shared by dialog_color_picker (constructor) and fragment_wallpaper ({@link #bind}).
 */
public final class ColorPickerBinding {
    public final View rootView;
    // dialog_color_picker
    public TextView doneButton;
    public View cancelButton;
    public View colorPicker;
    public View alphaSlider;
    public View lightnessSlider;
    // fragment_wallpaper
    public TextView textTitle;
    public View textLabel;
    public View recyclerView;
    public View viewPager;

    public ColorPickerBinding(View rootView, TextView doneButton, View cancelButton, View colorPicker,
                              View alphaSlider, View lightnessSlider) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.cancelButton = cancelButton;
        this.colorPicker = colorPicker;
        this.alphaSlider = alphaSlider;
        this.lightnessSlider = lightnessSlider;
    }

    /**
     * Leaves every field but rootView null for bind to fill.
     */
    private ColorPickerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ColorPickerBinding bind(View rootView) {
        // id always holds the id last searched for, so when a lookup returns null the later
        // lookups are skipped and the exception below names that first missing view.
        int id = R.id.text_title;
        ColorPickerBinding binding = new ColorPickerBinding(rootView);
        binding.textTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
        if (binding.textTitle != null) {
            id = R.id.text_label;
            binding.textLabel = ViewUtils.findChildViewById(id, rootView);
            if (binding.textLabel != null) {
                id = R.id.recycler_view;
                binding.recyclerView = ViewUtils.findChildViewById(id, rootView);
                if (binding.recyclerView != null) {
                    id = R.id.view_pager;
                    binding.viewPager = ViewUtils.findChildViewById(id, rootView);
                    if (binding.viewPager != null) {
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    public final View getRoot() {
        return rootView;
    }
}
