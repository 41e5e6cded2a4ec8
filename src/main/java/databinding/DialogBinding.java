/*
 * Carries the views of two dialog layouts in the same five generic fields, so what a field holds
 * depends on which constructor built the object.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding shared by the create-theme and the overlay-permission dialogs; each constructor says
 * which of its views every field holds.
 */
public final class DialogBinding {
    public final ConstraintLayout rootView;
    /**
     * firstText is the Cancel button in the create-theme dialog but the message text in the
     * permission dialog, and secondText is Create in one and No in the other; callers must read
     * the fields according to the dialog they inflated.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View firstView;
    public final View secondView;

    /** dialog_create_theme_name: Cancel, Create, the name field, its card, the question. */
    public DialogBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnCreative,
                         View editText, View llEditText, TextView tvQuestion) {
        this.rootView = rootView;
        this.firstText = btnCancel;
        this.secondText = btnCreative;
        this.firstView = editText;
        this.secondView = llEditText;
        this.thirdText = tvQuestion;
    }

    /** dialog_permission_enable_overlay_other_app: main panel, heading, No, message, Yes. */
    public DialogBinding(ConstraintLayout rootView, ConstraintLayout layoutMain, TextView tvHead,
                         TextView tvNo, TextView tvPermission, View tvYes) {
        this.rootView = rootView;
        this.firstView = layoutMain;
        this.thirdText = tvHead;
        this.secondText = tvNo;
        this.firstText = tvPermission;
        this.secondView = tvYes;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
