/*
 * Stores the settings page's views as the caller passes them. It does no lookup and has no getRoot
 * method, so callers read rootView directly.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.welnotix.edgelighting.custom.TextGradient;

/** Views of fragment_setting that SettingsFragment and its listeners use. */
public final class SettingsBinding {
    public final ConstraintLayout rootView;
    /**
     * Plain Views, kept apart from the SwitchButton fields with matching names.
     */
    public final View btnSbEnableOverlayOtherApp;
    public final View btnSbEnableWallpaper;
    public final ImageView img;
    public final FrameLayout phSettings;
    /**
     * Typed as SwitchButton so callers can read and change the checked state without a cast.
     */
    public final SwitchButton sbEnableOverlayOtherApp;
    public final SwitchButton sbEnableWallpaper;
    /**
     * The same TextGradient type that ActivityMainBinding exposes as textEdge.
     */
    public final TextGradient textEdge;
    public final TextView tryPremium;
    public final TextView tvEnableControl;
    public final TextView tvEnableOverlayOtherApp;
    public final TextView tvEnableWallpaper;
    public final TextView tvSupport;
    public final TextView tvUnlockAllFeature;
    public final ConstraintLayout vTop;

    /**
     * Parameters after rootView run in alphabetical order of the field names. Several neighbours
     * share a type, so the caller's order must match exactly or views end up in the wrong fields.
     */
    public SettingsBinding(ConstraintLayout rootView, View btnSbEnableOverlayOtherApp, View btnSbEnableWallpaper,
                           ImageView img, FrameLayout phSettings, SwitchButton sbEnableOverlayOtherApp,
                           SwitchButton sbEnableWallpaper, TextGradient textEdge, TextView tryPremium,
                           TextView tvEnableControl, TextView tvEnableOverlayOtherApp, TextView tvEnableWallpaper,
                           TextView tvSupport, TextView tvUnlockAllFeature, ConstraintLayout vTop) {
        this.rootView = rootView;
        this.btnSbEnableOverlayOtherApp = btnSbEnableOverlayOtherApp;
        this.btnSbEnableWallpaper = btnSbEnableWallpaper;
        this.img = img;
        this.phSettings = phSettings;
        this.sbEnableOverlayOtherApp = sbEnableOverlayOtherApp;
        this.sbEnableWallpaper = sbEnableWallpaper;
        this.textEdge = textEdge;
        this.tryPremium = tryPremium;
        this.tvEnableControl = tvEnableControl;
        this.tvEnableOverlayOtherApp = tvEnableOverlayOtherApp;
        this.tvEnableWallpaper = tvEnableWallpaper;
        this.tvSupport = tvSupport;
        this.tvUnlockAllFeature = tvUnlockAllFeature;
        this.vTop = vTop;
    }
}
