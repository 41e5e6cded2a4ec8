// Stand-in for the premium helper SDK's utility that colours a settings switch by its state.
package com.zipoapps.premiumhelper.util;

import android.content.Context;
import android.content.res.ColorStateList;

import com.kyleduo.switchbutton.SwitchButton;

public final class y_2 {
    public static void l(Context context, boolean checked, SwitchButton switchButton) {
        switchButton.setBackColor(ColorStateList.valueOf(checked ? 0xFF00C853 : 0xFF9E9E9E));
    }
}
