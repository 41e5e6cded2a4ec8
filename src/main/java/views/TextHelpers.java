/*
 * Two small text helpers: one appends a number to a string, the other gives a label the size
 * passed in and the body typeface from ViewUtils.
 */
package views;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Text helpers of the app: a string joined with a number, and a settings content label's size and typeface. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static void setContentStyle(TextView textView, int unit, float size, Fragment fragment) {
        textView.setTextSize(unit, size);
        // requireContext throws IllegalStateException if the fragment is not attached, so this may
        // be called only while it is.
        textView.setTypeface(ViewUtils.getTypefaceContentSettings(fragment.requireContext()));
    }
}
