/*
 * Adds the bottom system-window inset to a view's own bottom padding whenever insets are
 * dispatched to it.
 */
package insets;

import android.view.View;

/** Pages drawn behind the navigation bar keep their last row above it. */
public final class EdgeToEdgeKt {
    private EdgeToEdgeKt() {
    }

    public static void applyInsets(View view) {
        // The starting padding is captured once, so repeated inset dispatches replace the extra
        // bottom space rather than add to it: 16 px padding and a 48 px inset give 64 every time.
        int left = view.getPaddingLeft(), top = view.getPaddingTop(), right = view.getPaddingRight(), bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(left, top, right, bottom + insets.getSystemWindowInsetBottom());
            return insets;
        });
        view.requestApplyInsets();
    }

    public static void applyEdgeToEdge(View view) {
        applyInsets(view);
    }
}
