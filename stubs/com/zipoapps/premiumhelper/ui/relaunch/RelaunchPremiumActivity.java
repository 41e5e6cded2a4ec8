// Stand-in for the premium helper SDK's premium offer screen: an empty page with a close button.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import relaunch.ui.RelaunchInsetsListener;

public class RelaunchPremiumActivity extends Activity {
    public TextView buttonClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = new ConstraintLayout(this);
        buttonClose = new TextView(this);
        buttonClose.setText("X");
        buttonClose.setOnClickListener(v -> finish());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        params.leftToLeft = 0;
        params.topToTop = 0;
        root.addView(buttonClose, params);
        buttonClose.setOnApplyWindowInsetsListener(new RelaunchInsetsListener(this));
        setContentView(root);
    }
}
