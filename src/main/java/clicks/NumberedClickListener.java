/*
 * Routes one click to one of four dialogs' negative paths, chosen by the kind fixed at
 * construction, so a single class serves several buttons. For the kinds that carry a listener, the
 * listener is told first and the dialog is dismissed afterwards.
 */
package clicks;

import android.view.View;

import ui.dialog.ColorPickerDialog;
import ui.dialog.CreateThemeDialog;
import ui.dialog.DeleteThemeDialog;
import ui.dialog.PermissionDialog;
import util.Checks;

/**
 * Shared click listener; kind selects the action on target: 4 create theme (Cancel), 5 delete
 * theme (Cancel), 6 colour picker (cancel icon: closes without a colour), 7 overlay
 * permission (No).
 */
public final class NumberedClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * target's real type must match kind. The switch casts it, so a mismatched pair throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public NumberedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                CreateThemeDialog dialog = (CreateThemeDialog) target;
                CreateThemeDialog.CreateThemeListener listener = dialog.listener;
                // A dialog whose listener was never assigned ends in a throw here, so it is
                // neither told nor dismissed.
                if (listener == null) {
                    Checks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // onCancel runs before dismiss, so the listener runs while the dialog is still
                // showing.
                listener.onCancel();
                dialog.dismiss();
                return;
            }
            case 5: {
                DeleteThemeDialog dialog = (DeleteThemeDialog) target;
                DeleteThemeDialog.DeleteThemeListener listener = dialog.listener;
                if (listener == null) {
                    Checks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onCancel();
                dialog.dismiss();
                return;
            }
            // The colour picker has no listener to tell, so it is only dismissed.
            case 6:
                ((ColorPickerDialog) target).dismiss();
                return;
            case 7: {
                PermissionDialog dialog = (PermissionDialog) target;
                PermissionDialog.PermissionListener listener = dialog.listener;
                if (listener == null) {
                    Checks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onCancel();
                dialog.dismiss();
                return;
            }
            // Any other kind, including 0 to 3, ignores the click.
            default:
                return;
        }
    }
}
