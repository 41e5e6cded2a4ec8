// Stand-in for the Play Billing check behind the premium helper's secret settings: it always refuses.
package com.android.billingclient.api;

import android.app.Activity;

public final class b0_2 {
    public static final b0_2 g = new b0_2();

    public boolean j(Activity activity) {
        return false;
    }
}
