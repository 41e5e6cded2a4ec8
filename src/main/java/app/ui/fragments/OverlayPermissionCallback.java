package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import ui.dialog.PermissionDialog;

/**
 * Answers the permission dialog: confirming opens the system screen where the user can let this
 * app draw over other apps, and cancelling does nothing.
 */
public final class OverlayPermissionCallback implements PermissionDialog.PermissionListener {
    public final SettingsFragment fragment;

    public OverlayPermissionCallback(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // That settings action exists only from API 23, so on older devices confirming does
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            SettingsFragment settingsFragment = this.fragment;
            settingsFragment.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + settingsFragment.requireContext().getPackageName())));
        }
    }
}
