package com.welnotix.edgelighting.activities.preview;

import android.app.Activity;

public final class PreviewActivity extends Activity {
}
