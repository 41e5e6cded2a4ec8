/*
 * Handles clicks on settings controls for a SettingsFragment, choosing behaviour by the action
 * number given at construction: 0 toggles the app's live wallpaper and every other value opens the
 * premium screen. For action 0, PermissionChecks.hasPermission decides the direction. When it
 * returns true, the wallpaper is cleared and the switch, the stored setting and y_2.l are all set
 * to false. Otherwise a chain of wallpaper-picker intents is tried. The fragment supplies the
 * context, the activity and its binding.
 */
package app.ui.fragments;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.kyleduo.switchbutton.SwitchButton;
import com.welnotix.edgelighting.service.MyService;
import com.zipoapps.premiumhelper.util.y_2;

import java.io.IOException;

import utils.PermissionChecks;

import premium.PremiumLauncher;

import databinding.SettingsBinding;

import util.Checks;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and every other value takes the premium
     * path.
     */
    public final int action;
    /**
     * Host fragment; its binding must be non-null by the time an action-0 click reaches the clear
     * path.
     */
    public final SettingsFragment fragment;

    public ActionClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (action) {
            case 0:
                int defaultInt = SettingsFragment.DEFAULT_INT;
                Checks.checkNotNullParameter(settingsFragment, "this$0");
                FragmentActivity activity = settingsFragment.requireActivity();
                // Only an AppCompatActivity host is passed to PremiumLauncher.onUserAction; any
                // other activity type skips that call and the click still proceeds.
                AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                if (appCompatActivity != null) {
                    PremiumLauncher.onUserAction(appCompatActivity);
                }
                if (PermissionChecks.hasPermission(settingsFragment.requireContext())) {
                    WallpaperManager wpm = WallpaperManager.getInstance(settingsFragment.requireContext().getApplicationContext());
                    Checks.checkNotNullExpressionValue(wpm, "getInstance(...)");
                    try {
                        wpm.clear();
                    } catch (IOException e) {
                        // A failed clear is only printed; the switch and stored setting are still
                        // turned off below, so the UI reports disabled even if the system
                        // wallpaper was not reset.
                        e.printStackTrace();
                    }
                    SettingsBinding settingsBinding = settingsFragment.binding;
                    if (settingsBinding != null) {
                        // The switch, the stored flag and y_2.l are all given false so they agree;
                        // a null binding at either read ends the click with an exception instead.
                        settingsBinding.sbEnableWallpaper.setChecked(false);
                        PermissionChecks.setWallpaperEnabled(settingsFragment.requireContext(), false);
                        Context context = settingsFragment.requireContext();
                        SettingsBinding settingsBinding2 = settingsFragment.binding;
                        if (settingsBinding2 != null) {
                            SwitchButton switchButton = settingsBinding2.sbEnableWallpaper;
                            Checks.checkNotNullExpressionValue(switchButton, "sbEnableWallpaper");
                            y_2.l(context, false, switchButton);
                            return;
                        }
                        Checks.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                // Try the direct live wallpaper picker, then the generic chooser, then the Nook action.
                try {
                    // The component extra asks the system picker to open directly on MyService's
                    // live wallpaper rather than on a list.
                    ComponentName componentName = new ComponentName(settingsFragment.requireContext(), MyService.class);
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", componentName);
                    settingsFragment.requireActivity().startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e1) {
                    try {
                        // Reached only when no activity handles the direct action; this chooser
                        // lists every live wallpaper, so the user must pick this one.
                        Intent intent2 = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        settingsFragment.requireActivity().startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException e2) {
                        try {
                            Intent intent3 = new Intent();
                            intent3.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            settingsFragment.startActivity(intent3);
                            return;
                        } catch (ActivityNotFoundException e3) {
                            return;
                        }
                    }
                }
            default:
                int defaultIntValue = SettingsFragment.DEFAULT_INT;
                Checks.checkNotNullParameter(settingsFragment, "this$0");
                // Every action value other than 0 lands here, opening the premium screen with the
                // fixed tag "try_premium_button".
                PremiumLauncher.openPremium(settingsFragment.requireActivity(), "try_premium_button");
                return;
        }
    }
}
