/*
 * Builds a two-choice dialog in onCreate from a layout with a main container and four text views.
 * Once all five required views are found, they are bound with the root in a DialogBinding and set
 * as content. The view bound as thirdText is then sized to 4.5% of the screen width in bold,
 * firstText to 4% in regular, and secondText and secondView to 4% in bold, with each font loaded
 * from the app's assets. Finally secondText and secondView get the shared click listeners. The
 * listener field is public and neither constructor sets it.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.edgelighting.R;

import views.ViewUtils;

import utils.ScreenUtils;

import actions.OrderedClickListener;

import clicks.NumberedClickListener;

import databinding.DialogBinding;

/**
 * Prompts about enabling the overlay permission.
 */
public final class PermissionDialog extends Dialog {

    public static final int defaultValue = 0;

    /**
     * Callback contract for the two answers; this file declares it and stores no implementation of
     * its own.
     */
    public interface PermissionListener {
        void onConfirm();

        void onCancel();
    }

    public PermissionListener listener;
    public DialogBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = getLayoutInflater().inflate(R.layout.dialog_permission_enable_overlay_other_app,
                null, false);

        // id always names the view currently being looked up, so the throw below reports the first
        // one that is missing.
        int id = R.id.layout_main;
        ConstraintLayout layoutMain = (ConstraintLayout) ViewUtils.findChildViewById(id, v);
        if (layoutMain != null) {
            id = R.id.tv_head;
            TextView tvHead = (TextView) ViewUtils.findChildViewById(id, v);
            if (tvHead != null) {
                id = R.id.tv_no;
                TextView tvNo = (TextView) ViewUtils.findChildViewById(id, v);
                if (tvNo != null) {
                    id = R.id.tv_permission;
                    TextView tvPermission = (TextView) ViewUtils.findChildViewById(id, v);
                    if (tvPermission != null) {
                        id = R.id.tv_yes;
                        TextView tvYes = (TextView) ViewUtils.findChildViewById(id, v);
                        if (tvYes != null) {
                            ConstraintLayout root = (ConstraintLayout) v;

                            binding = new DialogBinding(root, layoutMain, tvHead, tvNo,
                                    tvPermission, tvYes);
                            setContentView(root);

                            ScreenUtils.applyWindowStyle(getWindow());

                            Context context = getContext();
                            int screenWidth = ScreenUtils.getScreenWidth(context);
                            // Raw pixel size taken from the screen width. On a 1080 px wide screen
                            // this gives 48.6 px, against 43.2 px for the 4% texts below.
                            float tvHeadSize = 4.5f * screenWidth / 100;
                            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvHeadSize);
                            // createFromAsset loads the font file from the APK's assets and throws
                            // a RuntimeException if font/nunito_bold.ttf is absent, so the dialog
                            // cannot open without that asset.
                            binding.thirdText.setTypeface(Typeface.createFromAsset(binding.thirdText.getContext()
                                    .getAssets(), "font/nunito_bold.ttf"));

                            context = getContext();
                            // Width is fetched again with the same call, so the groups differ only
                            // by their percentage factor.
                            screenWidth = ScreenUtils.getScreenWidth(context);
                            float tvContentSize = 4.0f * screenWidth / 100;
                            binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvContentSize);
                            // The only regular weight in the dialog; every other text uses the
                            // bold asset.
                            binding.firstText.setTypeface(Typeface.createFromAsset(binding.firstText.getContext()
                                    .getAssets(), "font/nunito_regular.ttf"));

                            context = getContext();
                            screenWidth = ScreenUtils.getScreenWidth(context);
                            float tvNoYesSize = 4.0f * screenWidth / 100;
                            binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvNoYesSize);
                            binding.secondText.setTypeface(Typeface.createFromAsset(binding.secondText.getContext()
                                    .getAssets(), "font/nunito_bold.ttf"));
                            ((TextView) binding.secondView).setTextSize(TypedValue.COMPLEX_UNIT_PX, tvNoYesSize);
                            ((TextView) binding.secondView).setTypeface(Typeface.createFromAsset(
                                    ((TextView) binding.secondView).getContext()
                                    .getAssets(), "font/nunito_bold.ttf"));

                            // shared click listeners; the number selects the action
                            NumberedClickListener tvNoListener =
                                    new NumberedClickListener(this, 7);
                            binding.secondText.setOnClickListener(tvNoListener);
                            ((TextView) binding.secondView).setOnClickListener(new OrderedClickListener(this, 6));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName renders the failing ID as
        // package:type/name.
        String missingId = "Missing required view with ID: ";
        missingId += v.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }

    protected PermissionDialog() {
        super(null);
    }

    public PermissionDialog(Context context) {
        super(context);
    }
}
