// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity (fragments, lifecycle, result launchers).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty here; androidx's AppCompatActivity adds getDelegate, getSupportActionBar and theme
 * handling.
 */
public class AppCompatActivity extends FragmentActivity {
}
