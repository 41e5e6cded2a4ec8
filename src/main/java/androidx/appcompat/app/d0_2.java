package androidx.appcompat.app;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import views.ViewUtils;

/** R8-merged helpers of the app: a string joined with a number, and a settings content label's size and typeface. */
public final class d0_2 {
    private d0_2() {
    }

    public static String g(String text, int number) {
        return text + number;
    }

    public static void m(TextView textView, int unit, float size, Fragment fragment) {
        textView.setTextSize(unit, size);
        textView.setTypeface(ViewUtils.getTypefaceContentSettings(fragment.requireContext()));
    }
}
