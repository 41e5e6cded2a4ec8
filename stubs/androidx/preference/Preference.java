// Stands in for androidx.preference's Preference: a settings row that reports clicks.
package androidx.preference;

import android.content.Context;

public class Preference {
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /**
     * The context is ignored, while the real Preference keeps it.
     */
    public Preference(Context context) {
    }
}
