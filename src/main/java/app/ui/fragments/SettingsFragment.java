/*
 * Builds the settings screen. onCreateView binds the layout's views by hand. onViewCreated then
 * sets the initial switch states, text sizes based on screen width, fonts and click handlers, and
 * adds the support settings page as a child fragment. onResume refreshes the premium banner and
 * the switches on each return. Both switches are disabled, so the separate btnSb views take the
 * clicks. When the wallpaper is enabled, the overlay is forced off, and below Android 12
 * MyDrawService is also stopped.
 */
package app.ui.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.kyleduo.switchbutton.SwitchButton;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.custom.TextGradient;
import com.welnotix.edgelighting.service.MyDrawService;
import com.zipoapps.premiumhelper.util.y_2;

import views.ViewUtils;
import databinding.SettingsBinding;
import actions.OrderedClickListener;
import settings.ui.SupportInfo;
import utils.PermissionChecks;
import utils.ScreenUtils;

public final class SettingsFragment extends Fragment {

    public static final int DEFAULT_INT = 0;
    /**
     * onCreateView fills this, and onViewCreated and onResume read it, since the fragment
     * lifecycle calls them afterwards; using it before the view is inflated gives a
     * NullPointerException.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        // The view is inflated without attaching it to c, because the fragment manager adds the
        // returned view to the container itself.
        View v = i.inflate(R.layout.fragment_setting, c, false);
        // id holds the last resource looked up, so a failed lookup reaches the throw at the end
        // naming that exact view; for example, a layout without R.id.img arrives there with id
        // equal to R.id.img.
        int id = R.id.btn_sb_enable_overlay_other_app;
        View btnEnableOverlayOtherAppView = ViewUtils.findChildViewById(id, v);
        if (btnEnableOverlayOtherAppView != null) {
            id = R.id.btn_sb_enable_wallpaper;
            View btnEnableWallpaperView = ViewUtils.findChildViewById(id, v);
            if (btnEnableWallpaperView != null) {
                id = R.id.enable_overlay_other_app;
                // enable_overlay_other_app, enable_wallpaper and scroll are only checked for
                // presence and are not passed to SettingsBinding.
                if ((ImageView) ViewUtils.findChildViewById(id, v) != null) {
                    id = R.id.enable_wallpaper;
                    if ((ImageView) ViewUtils.findChildViewById(id, v) != null) {
                        id = R.id.img;
                        ImageView img = (ImageView) ViewUtils.findChildViewById(id, v);
                        if (img != null) {
                            id = R.id.phSettings;
                            FrameLayout phSettings = (FrameLayout) ViewUtils.findChildViewById(id, v);
                            if (phSettings != null) {
                                id = R.id.sb_enable_overlay_other_app;
                                SwitchButton sbEnableOverlayOtherApp = (SwitchButton) ViewUtils.findChildViewById(id, v);
                                if (sbEnableOverlayOtherApp != null) {
                                    id = R.id.sb_enable_wallpaper;
                                    SwitchButton sbEnableWallpaper = (SwitchButton) ViewUtils.findChildViewById(id, v);
                                    if (sbEnableWallpaper != null) {
                                        id = R.id.scroll;
                                        if ((NestedScrollView) ViewUtils.findChildViewById(id, v) != null) {
                                            id = R.id.text_edge;
                                            TextGradient textEdge = (TextGradient) ViewUtils.findChildViewById(id, v);
                                            if (textEdge != null) {
                                                id = R.id.try_premium;
                                                TextView tryPremium = (TextView) ViewUtils.findChildViewById(id, v);
                                                if (tryPremium != null) {
                                                    id = R.id.tv_enable_control;
                                                    TextView tvEnableControl = (TextView) ViewUtils.findChildViewById(id, v);
                                                    if (tvEnableControl != null) {
                                                        id = R.id.tv_enable_overlay_other_app;
                                                        TextView tvEnableOverlayOtherApp = (TextView) ViewUtils.findChildViewById(id, v);
                                                        if (tvEnableOverlayOtherApp != null) {
                                                            id = R.id.tv_enable_wallpaper;
                                                            TextView tvEnableWallpaper = (TextView) ViewUtils.findChildViewById(id, v);
                                                            if (tvEnableWallpaper != null) {
                                                                id = R.id.tv_support;
                                                                TextView tvSupport = (TextView) ViewUtils.findChildViewById(id, v);
                                                                if (tvSupport != null) {
                                                                    id = R.id.tv_unlock_all_feature;
                                                                    TextView tvUnlockAllFeature = (TextView) ViewUtils.findChildViewById(id, v);
                                                                    if (tvUnlockAllFeature != null) {
                                                                        id = R.id.v_top;
                                                                        ConstraintLayout vTop = (ConstraintLayout) ViewUtils.findChildViewById(id, v);
                                                                        if (vTop != null) {
                                                                            // The layout root is cast to ConstraintLayout, so a
                                                                            // root of another type fails with ClassCastException
                                                                            // rather than the missing-view message.
                                                                            ConstraintLayout rootView = (ConstraintLayout) v;
                                                                            // The argument order must match the SettingsBinding
                                                                            // constructor, and several arguments share a type,
                                                                            // so swapping two of them would still compile but
                                                                            // bind the wrong views.
                                                                            binding = new SettingsBinding(
                                                                                    rootView,
                                                                                    btnEnableOverlayOtherAppView,
                                                                                    btnEnableWallpaperView,
                                                                                    img,
                                                                                    phSettings,
                                                                                    sbEnableOverlayOtherApp,
                                                                                    sbEnableWallpaper,
                                                                                    textEdge,
                                                                                    tryPremium,
                                                                                    tvEnableControl,
                                                                                    tvEnableOverlayOtherApp,
                                                                                    tvEnableWallpaper,
                                                                                    tvSupport,
                                                                                    tvUnlockAllFeature,
                                                                                    vTop
                                                                            );
                                                                            return rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the numeric
        // id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    /**
     * This runs on every return to the screen, so the banner and switches pick up state that
     * changed while the fragment was paused.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // vTop is hidden for premium users, and shown again if ViewUtils.isPremium() is false on a
        // later resume.
        binding.vTop.setVisibility(ViewUtils.isPremium() ? View.GONE : View.VISIBLE);

        // Nothing here unchecks the wallpaper switch when the wallpaper is off; the switch keeps
        // its current state in that case.
        if (PermissionChecks.isWallpaperEnabled(requireContext())) {
            binding.sbEnableWallpaper.setChecked(true);
            y_2.l(requireContext(), true, binding.sbEnableWallpaper);

            // The overlay is switched off while the wallpaper is enabled
            if (PermissionChecks.isOverlayEnabled(requireContext())) {
                // MyDrawService is stopped here only below Android 12 (API 31); from S onward this
                // code changes only the switch and the stored flag.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    requireActivity().stopService(new Intent(requireContext(), MyDrawService.class));
                }
                binding.sbEnableOverlayOtherApp.setChecked(false);
                // The stored flag is cleared along with the switch, so a later isOverlayEnabled
                // check in this block sees the overlay as off.
                PermissionChecks.setOverlayEnabled(requireContext(), false);
                y_2.l(requireContext(), false, binding.sbEnableOverlayOtherApp);
            }
        }
    }

    /**
     * This runs after onCreateView, so binding is set; the states set here are the initial
     * display, which onResume corrects afterwards.
     */
    @Override
    public final void onViewCreated(View v, Bundle s) {
        // The switch is disabled so touches do not toggle it directly; its checked state comes
        // from PermissionChecks and its clicks go to btnSbEnableWallpaper.
        binding.sbEnableWallpaper.setEnabled(false);
        binding.sbEnableWallpaper.setChecked(PermissionChecks.isWallpaperEnabled(requireContext()));
        y_2.l(requireContext(), binding.sbEnableWallpaper.isChecked(), binding.sbEnableWallpaper);
        // ActionClickListener is built with 0 here and with 1 for tryPremium below.
        binding.btnSbEnableWallpaper.setOnClickListener(new ActionClickListener(this, 0));

        // The overlay switch follows the same pattern, but its button uses OrderedClickListener.
        binding.sbEnableOverlayOtherApp.setEnabled(false);
        binding.sbEnableOverlayOtherApp.setChecked(PermissionChecks.isOverlayEnabled(requireContext()));
        y_2.l(requireContext(), binding.sbEnableOverlayOtherApp.isChecked(), binding.sbEnableOverlayOtherApp);
        binding.btnSbEnableOverlayOtherApp.setOnClickListener(new OrderedClickListener(this, 10));

        // The width is read once and reused for every text size below.
        int w = ScreenUtils.getScreenWidth(requireContext());
        // Text sizes are in pixels and scale with screen width. For a width of 1080, 4%
        // gives 43.2 px, 35/1000 gives 37.8 px and 45/1000 gives 48.6 px. The float cast keeps the
        // fraction.
        binding.textEdge.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (4 * w) / 100);
        // textEdge and tryPremium get the title typeface and tvUnlockAllFeature gets the body
        // typeface, both supplied by ViewUtils for the context.
        binding.textEdge.setTypeface(ViewUtils.getTitleTypeface(requireContext()));
        binding.tvUnlockAllFeature.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (35 * w) / 1000);
        binding.tvUnlockAllFeature.setTypeface(ViewUtils.getBodyTypeface(requireContext()));
        binding.tryPremium.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (35 * w) / 1000);
        binding.tryPremium.setTypeface(ViewUtils.getTitleTypeface(requireContext()));
        binding.tvEnableControl.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (45 * w) / 1000);
        // Typeface.createFromAsset loads the font file from the APK assets on each call, so
        // tvEnableControl and tvSupport each get their own Typeface from the same file.
        binding.tvEnableControl.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_bold.ttf"));
        binding.tvSupport.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (45 * w) / 1000);
        binding.tvSupport.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_bold.ttf"));
        // The two switch labels get only a size here; their typeface is left unchanged.
        binding.tvEnableWallpaper.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (35 * w) / 1000);
        binding.tvEnableOverlayOtherApp.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (35 * w) / 1000);

        // img and textEdge are made visible unconditionally, unlike vTop, which onResume shows or
        // hides by premium status.
        binding.img.setVisibility(View.VISIBLE);
        binding.textEdge.setVisibility(View.VISIBLE);
        // Taps on the tryPremium text go to ActionClickListener built with 1.
        binding.tryPremium.setOnClickListener(new ActionClickListener(this, 1));

        /*          Show the support settings inside the phSettings container          */
        ViewUtils.getInstance();
        // The first argument is ph_support_email and the second is ph_support_email_vip; swapping
        // them would swap the two strings in the bundle.
        SupportInfo supportInfo = new SupportInfo.SupportInfoBuilder(
                getString(R.string.ph_support_email),
                getString(R.string.ph_support_email_vip)).build();
        // The support section runs as the premium helper's settings page (settings.ui.SettingsFragment)
        // in the phSettings container. Its arguments are the bundle built from the two support email
        // strings.
        Fragment settingFragment = new settings.ui.SettingsFragment();
        settingFragment.setArguments(supportInfo.toBundle());
        // The child fragment manager ties the support page to this fragment and restores its
        // fragments itself when the fragment is recreated.
        FragmentManager fragmentManager = getChildFragmentManager();
        // A support fragment kept from an earlier view of this fragment shows again in the new one.
        if (!fragmentManager.getFragments().isEmpty()) {
            // Any child fragment at all stops the add, and the settingFragment built above is then
            // discarded.
            return;
        }
        // The transaction is assembled directly on a BackStackRecord: doAddOp with OP_ADD and no
        // tag places settingFragment into R.id.phSettings.
        BackStackRecord ft = new BackStackRecord(fragmentManager);
        ft.doAddOp(R.id.phSettings, settingFragment, null, BackStackRecord.OP_ADD);
        // commitInternal(false) behaves like commit(): the add is scheduled rather than run at
        // once, and state loss is not allowed.
        ft.commitInternal(false);
    }
}
