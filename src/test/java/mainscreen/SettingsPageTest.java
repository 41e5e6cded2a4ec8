/*
 * Exercises the Setting page of the main screen: its switches show the stored overlay and
 * wallpaper flags, the wallpaper button opens a live wallpaper picker or turns the wallpaper off,
 * the overlay button asks for permission and then starts or stops the draw service, and the
 * premium button opens the premium screen. Each test reaches the page through open(), which keeps
 * the hosting activity in a field so started activities can be read from it. Flags are set through
 * PermissionChecks before opening or clicking, since the page reads them at those points.
 */
package mainscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.ui.fragments.SettingsFragment;
import com.welnotix.edgelighting.MainActivity;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.service.MyDrawService;
import com.welnotix.edgelighting.service.MyService;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import utils.PermissionChecks;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    /**
     * Application whose shadow and package manager record started activities and services and
     * resolve intents for the tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open() and read by tests for started activities and fragment lifecycle changes.
     */
    private AppCompatActivity activity;

    private SettingsFragment open() {
        // The Setting page of the main screen, as the user reaches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity = main;
        main.binding.btnSetting.performClick();
        // Runs the posted page change so settingFragment has a view.
        shadowOf(Looper.getMainLooper()).idle();
        return main.settingFragment;
    }

    @Test
    public void showsStoredFlagsAndPremiumBlockWhileUnpaid() {
        PermissionChecks.setOverlayEnabled(app, true);
        SettingsFragment f = open();
        // The overlay switch mirrors the flag stored before opening.
        assertTrue(f.binding.sbEnableOverlayOtherApp.isChecked());
        assertFalse(f.binding.sbEnableWallpaper.isChecked());
        assertEquals(View.VISIBLE, f.binding.vTop.getVisibility());
        // While unpaid the top block shows and the support section holds at least one view.
        assertTrue(((FrameLayout) f.binding.phSettings).getChildCount() > 0);
        // The page's view made anew (the fragment kept) shows one support section.
        activity.getSupportFragmentManager().setMaxLifecycle(f, Lifecycle.State.CREATED);
        activity.getSupportFragmentManager().setMaxLifecycle(f, Lifecycle.State.RESUMED);
        assertEquals(1, ((FrameLayout) f.binding.phSettings).getChildCount());
    }

    @Test
    public void wallpaperSwitchOpensPickerThenFallbackAndClearsActiveWallpaper() throws Exception {
        SettingsFragment f = open();
        // Starting an activity with no matching resolve info now fails, so only registered intents
        // can open.
        shadowOf(app).checkActivities(true);
        Intent chooser = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(chooser, new ResolveInfo());
        f.binding.btnSbEnableWallpaper.performClick();
        // With only the chooser resolvable, the button falls back to it.
        assertEquals(chooser.getAction(), shadowOf(activity).getNextStartedActivity().getAction());

        Intent picker = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(picker, new ResolveInfo());
        f.binding.btnSbEnableWallpaper.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Once the picker resolves it is used instead of the chooser, and it names MyService as
        // the wallpaper to set.
        assertEquals(picker.getAction(), started.getAction());
        assertEquals(new ComponentName(app, MyService.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MyService.class));
        PermissionChecks.setWallpaperEnabled(app, true);
        f.binding.sbEnableWallpaper.setChecked(true);
        f.binding.btnSbEnableWallpaper.performClick();
        // When MyService is the active wallpaper and the flag is on, the button turns both the
        // switch and the stored flag off.
        assertFalse(f.binding.sbEnableWallpaper.isChecked());
        assertFalse(PermissionChecks.isWallpaperEnabled(app));
    }

    @Test
    public void overlaySwitchAsksPermissionThenStartsAndStopsDrawService() {
        SettingsFragment f = open();
        ShadowSettings.setCanDrawOverlays(false);
        f.binding.btnSbEnableOverlayOtherApp.performClick();
        // Without overlay permission the button shows a dialog whose yes button opens the system
        // overlay settings for this package.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        f.binding.btnSbEnableOverlayOtherApp.performClick();
        // With permission granted, the click checks the switch, stores the flag and starts the
        // draw service.
        assertTrue(f.binding.sbEnableOverlayOtherApp.isChecked());
        assertTrue(PermissionChecks.isOverlayEnabled(app));
        assertEquals(MyDrawService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A second click clears the flag and stops the service.
        f.binding.btnSbEnableOverlayOtherApp.performClick();
        assertFalse(PermissionChecks.isOverlayEnabled(app));
        assertEquals(MyDrawService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // An enabled wallpaper turns the overlay off on resume.
        PermissionChecks.setOverlayEnabled(app, true);
        PermissionChecks.setWallpaperEnabled(app, true);
        // A fresh main screen, so the page shows with both flags already set.
        f = open();
        assertTrue(f.binding.sbEnableWallpaper.isChecked());
        assertFalse(f.binding.sbEnableOverlayOtherApp.isChecked());
        assertFalse(PermissionChecks.isOverlayEnabled(app));
    }

    @Test
    public void tryPremiumOpensPremiumScreenWithItsSource() {
        SettingsFragment f = open();
        f.binding.tryPremium.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RelaunchPremiumActivity.class.getName(), started.getComponent().getClassName());
        // The premium screen receives the button's source name.
        assertEquals("try_premium_button", started.getStringExtra("source"));
    }
}
