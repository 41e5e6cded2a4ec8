// Stand-in for androidx.core.view.WindowInsetsCompat: wraps the platform WindowInsets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    /** typeMask as in WindowInsetsCompat.Type: 1 status bars, 2 navigation bars, ... */
    public Insets getInsets(int typeMask) {
        // Returns the platform Insets through the API 30 call; the real class returns
        // androidx.core Insets on every level.
        return insets.getInsets(typeMask);
    }
}
