/*
 * Holds the delete-theme dialog's root and four child views, set once by the constructor; getRoot
 * returns that root.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of dialog_delete_theme.
 */
public final class DeleteThemeBinding {
    public final ConstraintLayout rootView;
    public final View cancelButton;
    public final View okButton;
    public final View questionText;
    public final View titleText;

    /**
     * Arguments are stored as given, with no null checks. The buttons are typed View, so click
     * listeners attach without a cast.
     */
    public DeleteThemeBinding(ConstraintLayout rootView, View cancelButton, View okButton,
                              View questionText, View titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.questionText = questionText;
        this.titleText = titleText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
