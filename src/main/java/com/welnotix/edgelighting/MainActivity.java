/*
 * Runs the app's main screen. onCreate looks up each required child view of the inflated layout,
 * builds the binding from them, then calls init, which fills a ViewPager2 with four fragments that
 * the user cannot swipe between. It then attaches a listener to each bottom button and, on Android
 * 13 and later, may ask for image access. updateTab marks one page's icon as selected and sets the
 * title to match. onActivityResult can move the pager to page 2, posts a delayed step and starts
 * the two services whose permissions are held. init, onResume, updateTab and onActivityResult all
 * read the binding, so they rely on onCreate having set it first.
 */
package com.welnotix.edgelighting;

import views.TextHelpers;
import views.ViewUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welnotix.edgelighting.custom.TextGradient;
import com.welnotix.edgelighting.service.MyDrawService;
import com.welnotix.edgelighting.service.MyService;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.List;

import compat.PermissionCompat;

import databinding.ActivityMainBinding;

import app.ui.fragments.HomeFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.ThemeListFragment;
import app.ui.fragments.WallpaperFragment;

import listeners.DelayedStep;
import listeners.MainActionListener;
import listeners.MainClickListener;

import logging.Logger;

import adapter.EffectPagerAdapter;

import utils.PermissionChecks;
import utils.PrefsUtils;
import utils.ScreenUtils;

public final class MainActivity extends AppCompatActivity {
    /**
     * Page index that init selects first. Page 0 is the home fragment, and updateTab shows "Edge
     * Lighting" as the title for it.
     */
    public static final int initialTab = 0;
    /**
     * Set only in onCreate, and only after every required view was found. Every other method here
     * dereferences it without a null check.
     */
    public ActivityMainBinding binding;
    /**
     * Holds the fragments in the order init adds them: 0 home, 1 wallpaper, 2 theme list, 3
     * settings. updateTab's positions use the same numbering.
     */
    public EffectPagerAdapter fragmentAdapter;
    public HomeFragment homeFragment;
    public WallpaperFragment wallpaperFragment;
    /**
     * Page 2 of the pager, which onActivityResult switches to.
     */
    public ThemeListFragment myFragment;
    public SettingsFragment settingFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#111111"));
        window.setStatusBarColor(Color.parseColor("#111111"));
        // Inflated with no parent and not attached, so the returned view is the layout root, which
        // is cast to ConstraintLayout and handed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the ID of the view being looked up. If a lookup returns null, the
        // exception at the end names that view.
        int id = R.id.bg_navigator;
        ImageView bgNavigator = (ImageView) ViewUtils.findChildViewById(R.id.bg_navigator, view);
        if (bgNavigator != null) {
            id = R.id.btn_edit;
            ImageView btnEdit = (ImageView) ViewUtils.findChildViewById(R.id.btn_edit, view);
            if (btnEdit != null) {
                id = R.id.btn_home;
                ImageView btnHome = (ImageView) ViewUtils.findChildViewById(R.id.btn_home, view);
                if (btnHome != null) {
                    id = R.id.btn_premium;
                    ImageView btnPremium = (ImageView) ViewUtils.findChildViewById(R.id.btn_premium, view);
                    if (btnPremium != null) {
                        id = R.id.btn_setting;
                        ImageView btnSetting = (ImageView) ViewUtils.findChildViewById(R.id.btn_setting, view);
                        if (btnSetting != null) {
                            id = R.id.btn_theme;
                            ImageView btnTheme = (ImageView) ViewUtils.findChildViewById(R.id.btn_theme, view);
                            if (btnTheme != null) {
                                id = R.id.btn_wallpaper;
                                ImageView btnWallpaper = (ImageView) ViewUtils.findChildViewById(R.id.btn_wallpaper, view);
                                if (btnWallpaper != null) {
                                    id = R.id.text_edge;
                                    TextGradient textEdge = (TextGradient) ViewUtils.findChildViewById(R.id.text_edge, view);
                                    if (textEdge != null) {
                                        id = R.id.v_ads;
                                        // vAds must be present for the screen to build, but it is
                                        // not one of the views passed to the binding.
                                        PhShimmerBannerAdView vAds = (PhShimmerBannerAdView) ViewUtils.findChildViewById(R.id.v_ads, view);
                                        if (vAds != null) {
                                            id = R.id.vp2;
                                            ViewPager2 vp2 = (ViewPager2) ViewUtils.findChildViewById(R.id.vp2, view);
                                            if (vp2 != null) {
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                // The binding gets the root plus eight child views.
                                                binding = new ActivityMainBinding(rootView, btnEdit, btnHome, btnPremium, btnSetting, btnTheme, btnWallpaper, textEdge, vp2);
                                                setContentView(rootView);
                                                // Must come after the binding is assigned, because
                                                // init reads binding.vp2 and updateTab reads the
                                                // buttons.
                                                init();
                                                ActivityMainBinding binding = this.binding;
                                                // The title size is 7% of the screen width, in
                                                // pixels; a 1080 px wide screen
                                                // gives 75.6 px.
                                                float v = ScreenUtils.getScreenWidth(this) * 7.0F / 100;
                                                TextGradient textEdge2 = binding.textEdge;
                                                textEdge2.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
                                                textEdge2.setTypeface(ViewUtils.getFont(this));
                                                binding = this.binding;
                                                View btnPremium2 = binding.btnPremium;
                                                // The premium button shows only while hasPremium() is
                                                // false.
                                                btnPremium2.setVisibility(ViewUtils.hasPremium() ? View.GONE : View.VISIBLE);
                                                ActivityMainBinding binding2 = this.binding;
                                                // Each button gets its own pairing of listener class
                                                // and index. Premium gets click 0, home action 0,
                                                // wallpaper click 1, theme action 1, setting click 2
                                                // and edit action 2. Each listener also receives
                                                // this activity.
                                                MainClickListener listener = new MainClickListener(this, 0);
                                                binding2.btnPremium.setOnClickListener(listener);
                                                ActivityMainBinding binding3 = this.binding;
                                                MainActionListener listener2 = new MainActionListener(this, 0);
                                                binding3.btnHome.setOnClickListener(listener2);
                                                MainClickListener listener3 = new MainClickListener(this, 1);
                                                binding3.btnWallpaper.setOnClickListener(listener3);
                                                MainActionListener listener4 = new MainActionListener(this, 1);
                                                binding3.btnTheme.setOnClickListener(listener4);
                                                MainClickListener listener5 = new MainClickListener(this, 2);
                                                binding3.btnSetting.setOnClickListener(listener5);
                                                ActivityMainBinding binding4 = this.binding;
                                                MainActionListener listener6 = new MainActionListener(this, 2);
                                                binding4.btnEdit.setOnClickListener(listener6);
                                                // API 33 is Android 13, where POST_NOTIFICATIONS and
                                                // READ_MEDIA_IMAGES are runtime permissions. On
                                                // older versions the whole permission step is
                                                // skipped.
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    // Image access is only asked for once notifications are allowed
                                                    boolean granted;
                                                    if ("android.permission.POST_NOTIFICATIONS".equals("android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT > 29) {
                                                        Logger.DEFAULT.warn(TextHelpers.concat("Do not request WRITE_EXTERNAL_STORAGE on Android ", Build.VERSION.SDK_INT), new Object[0]);
                                                        granted = true;
                                                    } else if ("android.permission.POST_NOTIFICATIONS".equals("android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT == 29 && !Environment.isExternalStorageLegacy()) {
                                                        granted = true;
                                                    } else {
                                                        // 0 is PackageManager.PERMISSION_GRANTED, so granted
                                                        // is true only when the notification permission is
                                                        // already held.
                                                        granted = PermissionCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
                                                    }
                                                    if (granted) {
                                                        // Dexter checks READ_MEDIA_IMAGES and asks the user
                                                        // for it if it is not held. The result arrives
                                                        // asynchronously in the listener, after onCreate has
                                                        // returned.
                                                        Dexter.withContext(this).withPermissions("android.permission.READ_MEDIA_IMAGES").withListener(new MultiplePermissionsListener() {
                                                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                                                // Continues straight to the system dialog without
                                                                // showing any explanation of its own.
                                                                permissionToken.continuePermissionRequest();
                                                            }

                                                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                                                // Only a denial is reported, as a short toast
                                                                // (duration 0 is Toast.LENGTH_SHORT). A grant does
                                                                // nothing further.
                                                                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                                                                    MainActivity mainActivity = MainActivity.this;
                                                                    Toast.makeText(mainActivity, mainActivity.getString(R.string.permission_denied), 0).show();
                                                                }
                                                            }
                                                        }).check();
                                                    }
                                                }
                                                // The "first" flag is written only while it is still
                                                // false or absent. After the first launch it stays
                                                // true and this block does no writing.
                                                if (!PrefsUtils.getPrefs(this).getBoolean("first", false)) {
                                                    PrefsUtils.getPrefs(this).edit().putBoolean("first", true).apply();
                                                }
                                                // Leaves onCreate on the success path so the
                                                // exception below is never reached.
                                                return;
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
        // Reached when any lookup returned null. getResourceName turns the stored id into its full
        // resource name, so the message names the exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs each time the activity returns to the foreground. This re-applies the premium button
     * rule from onCreate, so a change in hasPremium() made elsewhere shows up here.
     */
    public final void onResume() {
        super.onResume();
        ActivityMainBinding binding = this.binding;
        View btnPremium = binding.btnPremium;
        btnPremium.setVisibility(ViewUtils.hasPremium() ? View.GONE : View.VISIBLE);
    }

    public final void init() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The adapter is tied to this activity's fragment manager and lifecycle.
        this.fragmentAdapter = new EffectPagerAdapter(supportFragmentManager, lifecycle);
        this.homeFragment = new HomeFragment();
        this.wallpaperFragment = new WallpaperFragment();
        this.myFragment = new ThemeListFragment();
        this.settingFragment = new SettingsFragment();
        this.fragmentAdapter.addFragment(this.homeFragment);
        this.fragmentAdapter.addFragment(this.wallpaperFragment);
        this.fragmentAdapter.addFragment(this.myFragment);
        this.fragmentAdapter.addFragment(this.settingFragment);
        this.binding.vp2.setAdapter(this.fragmentAdapter);
        // Swiping is turned off, so the page changes only through setCurrentItem calls, such as
        // the ones in onActivityResult.
        this.binding.vp2.setUserInputEnabled(false);
        // The pager itself starts on item 0. This call only makes the icons and title match that
        // page.
        updateTab(initialTab);
    }

    /**
     * Loads all four default icons first and then overwrites just the selected one, so only one
     * icon ever appears selected. For position 3 the title keeps its initial "Setting". Any
     * position outside 0 to 3 resets every icon to its default and returns without changing the
     * title. This method never moves the pager; callers do that themselves.
     */
    public final void updateTab(int position) {
        Glide.with(this).load(R.drawable.ic_home_def).into(this.binding.btnHome);
        Glide.with(this).load(R.drawable.ic_wallpaper_def).into(this.binding.btnWallpaper);
        Glide.with(this).load(R.drawable.ic_theme_def).into(this.binding.btnTheme);
        Glide.with(this).load(R.drawable.ic_setting_def).into(this.binding.btnSetting);
        String str = "Setting";
        switch (position) {
            case 0:
                Glide.with(this).load(R.drawable.ic_home).into(this.binding.btnHome);
                str = "Edge Lighting";
                break;
            case 1:
                Glide.with(this).load(R.drawable.ic_wallpaper).into(this.binding.btnWallpaper);
                str = "Wallpaper";
                break;
            case 2:
                Glide.with(this).load(R.drawable.ic_theme).into(this.binding.btnTheme);
                str = "Theme";
                break;
            case 3:
                Glide.with(this).load(R.drawable.ic_setting).into(this.binding.btnSetting);
                break;
            default:
                return;
        }
        this.binding.textEdge.setText(str);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK is the preview's answer; 333 is the editor's answer to request
        // 444. Any other result code leaves the page and the services untouched.
        if (resultCode == RESULT_OK || resultCode == 333) {
            // Request 222 always switches to page 2. Request 444 switches only if the pager is not
            // already there, which avoids a needless scroll. Any other request code leaves the
            // page as it is but still runs the steps below.
            if (requestCode != 222) {
                if (requestCode == 444 && this.binding.vp2.getCurrentItem() != 2) {
                    this.binding.vp2.setCurrentItem(2, true);
                    updateTab(2);
                }
            } else {
                this.binding.vp2.setCurrentItem(2, true);
                updateTab(2);
            }
            // Posts DelayedStep with index 12 to the main thread, to run 250 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedStep(this, 12), 250);
            // The two service starts are independent. Each one is sent only when its own
            // permission check passes, so none, one or both may start.
            if (PermissionChecks.hasServicePermission(this)) {
                Intent intent2 = new Intent(this, MyService.class);
                // The action string tells MyService which intent it is receiving. MyDrawService
                // receives "action_change" in the same way.
                intent2.setAction("data_intent");
                startService(intent2);
            }
            if (PermissionChecks.hasDrawPermission(this)) {
                Intent intent3 = new Intent(this, MyDrawService.class);
                intent3.setAction("action_change");
                startService(intent3);
            }
        }
    }
}
