/*
 * Lets the user create or edit an edge-lighting theme (a ThemeItem) with a live preview, then
 * stores it in preferences. onCreate picks the starting item from the "theme_use" preference, a
 * built-in default, or JSON in the launching intent, then styles the screen. init fills a
 * non-swipeable pager with design, effect and border pages. The design page's callbacks start a
 * wallpaper screen, an image picker followed by a crop, or a custom-border screen, and their
 * results come back through onResume and onActivityResult to change myItem or the design page.
 * saveTheme writes the item into the saved list and closes the screen.
 */
package com.welnotix.edgelighting.activities.edit;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import listeners.SharedCallback;
import com.google.gson.Gson;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.customborder.CustomBorderActivity;
import com.welnotix.edgelighting.activities.wallpaper.WallpaperActivity;
import com.yalantis.ucrop.UCrop;

import utils.PrefsUtils;
import utils.ScreenUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

import o8.AdsManager;

import adapter.EffectPagerAdapter;
import adapter.IconAdapter;

import app.border.ui.BorderFragment;
import app.border.ui.DesignFragment;
import app.border.ui.EffectFragment;

import model.ThemeItem;
import premium.PremiumLauncher;
import listeners.NavigateListener;
import listeners.SelectTabListener;
import databinding.ActivityEditBinding;

public final class EditActivity extends AppCompatActivity {
    public static final int COLOR_WHITE = Color.parseColor("#FFFFFF");
    public static final int COLOR_GRAY = Color.parseColor("#6F737C");
    /**
     * Index of the entry in the saved theme list that saveTheme replaces when createEdit is 2.
     */
    public int posEdit;
    public EffectFragment effectFrag;
    public DesignFragment designFrag;
    public BorderFragment borderFrag;
    /**
     * Set when the wallpaper screen is started; onResume then reads the chosen wallpaper link once
     * and clears this flag.
     */
    public boolean waitingWallpaper;
    public ActivityEditBinding binding;
    /**
     * The theme being built, shared with the preview through setMyItem and written out by
     * saveTheme.
     */
    public ThemeItem myItem;
    public int createEdit;  // 0, 1: create (1 starts from the given theme), 2: edit

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cho content vẽ tràn xuống navigation bar
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

        // These layout flags let the content draw under the status and navigation bars; the insets
        // listeners at the end of onCreate pad the tab bar and pager back out of them.
        getWindow().getDecorView().setSystemUiVisibility(flags);
        Window window = getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);    //Màu trong suốt
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);    //Màu trong suốt

        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Both extras default to 0, so a launch without extras loads the current theme and saves
        // the result as a new entry.
        createEdit = getIntent().getIntExtra("create_edit", 0);
        posEdit = getIntent().getIntExtra("pos_edit", 0);
        // Modes 1 and 2 require a "create_theme" JSON extra; any other value builds the item from
        // the "theme_use" preference or, when that is empty, from a six-color default.
        if (createEdit != 2 && createEdit != 1) {
            String s = PrefsUtils.getPrefs(this).getString("theme_use", "");
            assert s != null;
            if (s.length() > 0) {
                Type type = new ThemeToken().getType();
                myItem = new Gson().fromJson(s, type);
            } else {
                // The default border size is 6% of the screen width times 3/4: on a 1080 px wide
                // screen, 1080 * 6 / 100F = 64.8, then * 3 / 4 = 48.6 px.
                float size = getResources().getDisplayMetrics().widthPixels * 6/100F *3/4;
                myItem = new ThemeItem(size,
                        "Custom",
                        Color.parseColor("#ff0000"),
                        Color.parseColor("#ffff00"),
                        Color.parseColor("#00ff00"),
                        Color.parseColor("#00ffff"),
                        Color.parseColor("#0000ff"),
                        Color.parseColor("#ff00ff"));
            }
        } else {
            String s = getIntent().getStringExtra("create_theme");
            Type type = new ThemeToken().getType();
            myItem = new Gson().fromJson(s, type);
        }

        if (createEdit == 2) {
            binding.btnCreate.setText(getResources().getString(R.string.update));
        } else {
            binding.btnCreate.setText("Create");
        }

        binding.myPreview.setMyItem(myItem);
        // init runs only after the preview has the item, and its selectTab(0) relies on the
        // binding set above.
        init();

        // f is 4.5% of the width (48.6 px on 1080 px). pd uses integer division, 1080 * 7 / 100 =
        // 75, then / 2 = 37, and it also serves as the tab text size.
        float f = ScreenUtils.getScreenWidth(this) * 4.5F / 100;
        int pd = ScreenUtils.getScreenWidth(this)*7/100/2;
        float textSize = pd;
        binding.tvCustomBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        binding.tvCustomBorder.setTypeface(Typeface.createFromAsset(binding.tvCustomBorder.getContext().getAssets(), "font/nunito_bold.ttf"));
        binding.btnCreate.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        binding.btnCreate.setTypeface(Typeface.createFromAsset(binding.btnCreate.getContext().getAssets(), "font/nunito_bold.ttf"));
        GradientDrawable layoutTabBg = new GradientDrawable();
        layoutTabBg.setShape(GradientDrawable.RECTANGLE);
        layoutTabBg.setCornerRadius(ScreenUtils.getScreenWidth(this) * 3F / 100);
        layoutTabBg.setColor(Color.parseColor("#353943"));
        binding.layoutTab.setBackground(layoutTabBg);

        binding.tabDesign.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tabDesign.setTypeface(Typeface.createFromAsset(getAssets(), "font/nunito_bold.ttf"));
        binding.tabDesign.setPadding(0, pd, 0, pd);

        binding.tabEffect.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tabEffect.setTypeface(Typeface.createFromAsset(getAssets(), "font/nunito_bold.ttf"));
        binding.tabEffect.setPadding(0, pd, 0, pd);

        binding.tabBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tabBorder.setTypeface(Typeface.createFromAsset(getAssets(), "font/nunito_bold.ttf"));
        binding.tabBorder.setPadding(0, pd, 0, pd);

        binding.back.setOnClickListener(new NavigateListener(this, 0));
        binding.btnCreate.setOnClickListener(new SelectTabListener(this, 0));
        binding.tabDesign.setOnClickListener(new NavigateListener(this, 1));
        binding.tabEffect.setOnClickListener(new SelectTabListener(this, 1));
        binding.tabBorder.setOnClickListener(new NavigateListener(this, 2));

        // Pads the tab bar by the status bar height, which is needed because the window draws
        // under it; returning the insets unconsumed lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutTab, (v, in) -> {
            int top_inset = in.getSystemWindowInsetTop();
            v.setPadding(0, top_inset, 0, 0);
            return in;
        });
        // The pages keep 8 dp above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager2, new SharedCallback(this, 0));
    }

    /**
     * Builds a fresh rounded background for the highlighted tab, with a corner radius of 3% of the
     * screen width (32.4 px on 1080 px).
     */
    public final GradientDrawable createTabBackground() {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        float tabConner = ScreenUtils.getScreenWidth(this) * 3F / 100;
        gd.setCornerRadius(tabConner);
        gd.setColor(Color.parseColor("#434856"));
        return gd;
    }

    public final ActivityEditBinding getBinding() {
        return binding;
    }

    public final ThemeItem getMyItem() {
        return myItem;
    }

    /**
     * Modes 0 and 1 insert the item at the front of the saved list and increase the "key_theme"
     * counter. Mode 2 replaces the entry at posEdit, which must be a valid index in the loaded
     * list.
     */
    public final void saveTheme(String name) {
        ArrayList<ThemeItem> list = PrefsUtils.loadThemes(this);
        // An empty name keeps the current name. The name is set before the item is stored as the
        // current theme or in the list.
        if (name.length() > 0)
            myItem.name = name;
        if (createEdit == 0 || createEdit == 1) {
            list.add(0, myItem);
            int i = PrefsUtils.getInt(this, "key_theme");
            i = i + 1;
            PrefsUtils.putInt(this, "key_theme", i);
        } else {
            list.set(posEdit, myItem);
        }
        // The item also becomes the current theme for premium users, or when a theme is selected
        // and "key_theme" equals posEdit. In the create modes, that counter has already been
        // incremented above.
        if (PrefsUtils.isPremium(this) || (PrefsUtils.isThemeSelected(this) && PrefsUtils.getInt(this, "key_theme")==posEdit)) {
            PrefsUtils.saveCurrentTheme(this, myItem);
        }
        // After saving, result code 333 is set for the caller, the premium screen is launched and
        // this screen closes.
        PrefsUtils.saveThemes(this, list);
        setResult(333);
        PremiumLauncher.launch(this);
        finish();
    }

    /**
     * The order in which pages are added defines the indexes selectTab uses: 0 design, 1 effect, 2
     * border.
     */
    public final void init() {
        designFrag = new DesignFragment();
        effectFrag = new EffectFragment();
        borderFrag = new BorderFragment();
        EffectPagerAdapter effectAdapter = new EffectPagerAdapter(getSupportFragmentManager(), getLifecycle());
        effectAdapter.addFragment(designFrag);
        effectAdapter.addFragment(effectFrag);
        effectAdapter.addFragment(borderFrag);
        binding.viewPager2.setAdapter(effectAdapter);
        // Swiping is disabled, so the user cannot move between pages by gesture.
        binding.viewPager2.setUserInputEnabled(false);

        // The design page calls these hooks. Each one starts another screen whose result returns
        // through onResume or onActivityResult.
        designFrag.listener = new DesignFragment.DesignListener() {
            @Override
            public void onStyleChanged() {
                // The flag is set before starting, so onResume picks up the wallpaper link when
                // this screen returns; the item is passed along as JSON.
                waitingWallpaper = true;
                Intent s = new Intent(EditActivity.this, WallpaperActivity.class);
                s.putExtra("activity_wallpaper", new Gson().toJson(myItem));
                s.putExtra("value_wallpaper", 1);
                startActivity(s);
            }

            @Override
            public void onColorChanged() {
                // Opens a chooser limited to JPEG or PNG images. Request code 2 routes the picked
                // image to the crop step in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                String[] mimeTypes = {"image/jpeg", "image/png"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                AdsManager.Companion.getInstance().show();
                startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), 2);
            }

            @Override
            public void onReset() {
                // Request code 3 routes the returned border path to onActivityResult.
                startActivityForResult(
                        new Intent(EditActivity.this, CustomBorderActivity.class),
                        3
                );
            }


        };

        selectTab(0);
    }

    /**
     * Clears the highlight from all three tabs first, so only one stays highlighted. A pos of 0
     * marks design, 1 marks effect, and any other value marks border.
     */
    public final void selectTab(int pos) {
        binding.tabDesign.setTextColor(COLOR_GRAY);
        binding.tabEffect.setTextColor(COLOR_GRAY);
        binding.tabBorder.setTextColor(COLOR_GRAY);
        binding.tabDesign.setBackground(new ColorDrawable(Color.TRANSPARENT));
        binding.tabEffect.setBackground(new ColorDrawable(Color.TRANSPARENT));
        binding.tabBorder.setBackground(new ColorDrawable(Color.TRANSPARENT));
        switch (pos) {
            case 0:
                binding.tabDesign.setTextColor(COLOR_WHITE);
                binding.tabDesign.setBackground(createTabBackground());
                break;
            case 1:
                binding.tabEffect.setTextColor(COLOR_WHITE);
                binding.tabEffect.setBackground(createTabBackground());
                break;
            default:
                binding.tabBorder.setTextColor(COLOR_WHITE);
                binding.tabBorder.setBackground(createTabBackground());
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent is ignored whatever the result code, so cancelled picks change
        // nothing.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:  //Chon anh
                    try {
                        // The app folder is created before cropping because the crop result is
                        // later saved into it.
                        String datePath = ScreenUtils.getStoragePath(this) + "/" + getString(R.string.app_name) + "/";
                        File fileSave = new File(datePath);
                        if (! fileSave.exists()) {
                            fileSave.mkdirs();
                        }
                        // The crop writes to a fixed cache file that is replaced on each crop. It
                        // matches the preview's aspect ratio and is capped at 1500 px per side.
                        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "wallpaper_photo.jpg"));
                        Uri uri = data.getData();
                        UCrop uCrop = UCrop.of(uri, outputUri);

                        float w = binding.myPreview.getW();
                        float h = binding.myPreview.getH();
                        uCrop.withAspectRatio(w, h);
                        uCrop.withMaxResultSize(1500, 1500);

                        uCrop.start(this);
                    } catch (Exception e) {
                        Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:  //Custom Border
                    // The custom-border screen returns an image path. The design page's icon
                    // selection is cleared and the item's icon is set to null, so the preview
                    // draws the image border.
                    String str = data.getStringExtra("data_intent");
                    if (str != null) {

                        IconAdapter iconAdapter = designFrag.iconAdapter;
                        if (iconAdapter != null) {
                            iconAdapter.selectedName = "";
                            iconAdapter.showSelection = false;
                            iconAdapter.notifyDataSetChanged();
                        }

                        myItem.imagePath = str;
                        myItem.icon = null;
                        binding.myPreview.updateBorder();
                    }
                    break;
                case UCrop.REQUEST_CROP:  //Crop image
                    ContentResolver resolver = getContentResolver();
                    // The stream is closed by try-with-resources; a decode failure or an
                    // unreadable output both show the same error toast.
                    try (InputStream is = resolver.openInputStream(UCrop.getOutput(data))) {
                        Bitmap bitmap = BitmapFactory.decodeStream(is, null, null);
                        if (bitmap != null) {
                            String datePath = ScreenUtils.getStoragePath(this) + "/" + getString(R.string.app_name) + "/";
                            // The millisecond timestamp file name keeps each saved crop separate
                            // from earlier ones.
                            String nameFile = System.currentTimeMillis() + ".jpg";
                            String linkFile = datePath + nameFile;
                            ScreenUtils.saveBitmap(linkFile, bitmap);
                            designFrag.setLogoName(linkFile);
                        } else {
                            Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after the wallpaper screen was started. The link preference is cleared
        // afterwards, so a later resume does not apply it again.
        if (waitingWallpaper) {
            String link = PrefsUtils.getPrefs(this).getString("link_wallpaper", "");
            if (! "".equals(link)) {
                designFrag.setLogoName(link);
            }
            waitingWallpaper = false;
            PrefsUtils.getPrefs(this).edit().putString("link_wallpaper", "").apply();
        }
    }
}
