// Stand-in for the premium helper SDK's secret (debug) settings screen.
package com.zipoapps.premiumhelper.ui.settings.secret;

import android.app.Activity;

public class PhSecretSettingsActivity extends Activity {
}
