/*
 * Turns a tap into one of several actions, chosen by the kind given at construction, on a target
 * object that must be of the type that kind expects. Dialog kinds (3 to 6) read the dialog's
 * input, hand it to the dialog's listener and then dismiss the dialog. Kind 9 switches the Effect
 * page back to the sweep gradient, and kind 10 toggles the overlay from Settings. Any other kind
 * does nothing.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.fragments.OverlayPermissionCallback;
import app.ui.fragments.SettingsFragment;
import com.welnotix.edgelighting.service.MyDrawService;
import com.zipoapps.premiumhelper.util.y_2;
import utils.PermissionChecks;

import com.flask.colorpicker.ColorPickerView;

import app.border.ui.EffectFragment;
import app.effect.controller.EffectController;

import ui.dialog.ColorPickerDialog;
import ui.dialog.CreateThemeDialog;
import ui.dialog.DeleteThemeDialog;
import ui.dialog.PermissionDialog;
import util.Checks;

/**
 * Shared click listener; kind selects the action on target: 3 create theme (Create), 4 delete
 * theme (OK), 5 colour picker (Done), 6 overlay permission (Yes), 9 effect page Sweep, 10
 * settings overlay switch.
 */
public final class OrderedClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick; the same instance always runs the same action.
     */
    public final int kind;
    /**
     * Cast to the kind's type when clicked, so a mismatched pair fails there with a
     * ClassCastException.
     */
    public final Object target;

    public OrderedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                CreateThemeDialog dialog = (CreateThemeDialog) target;
                // Reads the typed name as a String; an empty field gives "", not null.
                String name = String.valueOf(((AppCompatEditText) dialog.binding.firstView).getText());
                CreateThemeDialog.CreateThemeListener listener = dialog.listener;
                // A missing listener stops here; if the helper ever returned, the throw null would
                // still end the case with a NullPointerException instead of going on.
                if (listener == null) {
                    Checks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // The listener runs before dismiss, while the dialog and its binding are still
                // open.
                listener.onConfirm(name);
                dialog.dismiss();
                return;
            }
            case 4: {
                DeleteThemeDialog dialog = (DeleteThemeDialog) target;
                DeleteThemeDialog.DeleteThemeListener listener = dialog.listener;
                if (listener == null) {
                    Checks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onConfirm();
                dialog.dismiss();
                return;
            }
            case 5: {
                ColorPickerDialog dialog = (ColorPickerDialog) target;
                // The listener gets the picker's colour at the moment of the tap as an int; the
                // dialog closes afterwards.
                dialog.listener.onColorSelected(((ColorPickerView) dialog.binding.colorPicker).getSelectedColor());
                dialog.dismiss();
                return;
            }
            case 6: {
                PermissionDialog dialog = (PermissionDialog) target;
                PermissionDialog.PermissionListener listener = dialog.listener;
                if (listener == null) {
                    Checks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onConfirm();
                dialog.dismiss();
                return;
            }
            case 9: {
                // Effect page, Sweep: the gradient turns around the centre again.
                EffectFragment fragment = (EffectFragment) target;
                EffectFragment.onTypeButtonClick(fragment, view);
                // Mode 0 is the one EffectController.showMode marks with the Sweep button, and it
                // hides the linear directions.
                fragment.getThemeItem().gradientMode = 0;
                EffectController.showMode(fragment.binding, 0);
                // Redraws the preview only after the item and the buttons agree on the new mode.
                fragment.getPreview().refresh();
                return;
            }
            case 10: {
                // Settings, overlay switch: without the permission, ask for it; with it, turn the
                // overlay (flag, switch, MyDrawService) on or off.
                SettingsFragment fragment = (SettingsFragment) target;
                Context context = fragment.requireContext();
                // Without the system overlay permission, the tap only asks for it and leaves the
                // stored flag and the service as they are.
                if (!Settings.canDrawOverlays(context)) {
                    PermissionDialog dialog = new PermissionDialog(context);
                    dialog.listener = new OverlayPermissionCallback(fragment);
                    dialog.show();
                    return;
                }
                // The new state is the opposite of the stored flag, not of the switch. For
                // example, a stored true gives on = false and stops the service.
                boolean on = !PermissionChecks.isOverlayEnabled(context);
                PermissionChecks.setOverlayEnabled(context, on);
                // Brings the switch in line with the flag just stored.
                fragment.binding.sbEnableOverlayOtherApp.setChecked(on);
                y_2.l(context, on, fragment.binding.sbEnableOverlayOtherApp);
                Intent intent = new Intent(context, MyDrawService.class);
                // Starts MyDrawService when the overlay turns on and stops it when it turns off,
                // so the running service follows the flag.
                if (on) {
                    context.startService(intent);
                } else {
                    context.stopService(intent);
                }
                return;
            }
            // Kinds not listed, such as 1, 2, 7 and 8, are ignored.
            default:
                return;
        }
    }
}
