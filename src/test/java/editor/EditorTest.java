/*
 * Robolectric tests that drive EditActivity end to end. open starts the editor with a mode, an
 * optional theme as JSON and a position. The tests click tabs, pages and dialogs, then check the
 * edited ThemeItem, the stored preferences, the started activities, and MyPreview's path lengths
 * and drawn pixels. idle runs posted main-looper work after each step, and the tests that compare
 * pixels or path measures use the native graphics mode.
 */
package editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import catalog.ThemeCatalog;
import java.time.Duration;
import java.util.BitSet;
import android.net.Uri;
import app.border.ui.DesignFragment;
import com.flask.colorpicker.ColorPickerView;
import com.welnotix.edgelighting.activities.customborder.CustomBorderActivity;
import com.welnotix.edgelighting.preview.MyPreview;
import com.yalantis.ucrop.UCropActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import databinding.FragmentDesignBinding;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Intent;
import android.widget.EditText;
import com.welnotix.edgelighting.R;
import java.util.ArrayList;
import java.util.Arrays;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.welnotix.edgelighting.activities.edit.EditActivity;
import model.ThemeItem;
import org.junit.Test;
import android.graphics.RectF;
import databinding.FragmentBorderBinding;
import seekbar.SeekBarRowBinding;
import org.robolectric.annotation.GraphicsMode;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import app.border.ui.EffectFragment;
import app.effect.databinding.EffectBinding;
import android.graphics.Canvas;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Each open replaces this controller, so only the newest editor is reachable through it;
     * earlier ones are not destroyed.
     */
    static ActivityController<EditActivity> controller;

    static EditActivity open(int mode, ThemeItem item, int pos) {
        // As eachModeShowsItsItemAndButton checks: mode 0 starts from the stored current theme, or
        // "Custom" if there is none; mode 1 edits the given theme and offers Create; mode 2 edits
        // the saved theme at pos_edit and offers Update.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("create_edit", mode).putExtra("pos_edit", pos);
        // With no item the create_theme extra is left out entirely.
        if (item != null) i.putExtra("create_theme", new Gson().toJson(item));
        controller = Robolectric.buildActivity(EditActivity.class, i).setup();
        EditActivity a = controller.get();
        // setup takes the activity to resumed, and idle then runs what start-up posted, so the
        // pages exist before the test touches them.
        idle();
        return a;
    }

    static void idle() {
        // This runs only tasks that are due now; delayed frames need the clock moved, as later
        // does with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ThemeItem theme(String name) {
        return new ThemeItem(48, name, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF);
    }

    @Test
    public void eachModeShowsItsItemAndButton() {
        EditActivity a = open(0, null, 0);
        assertEquals("Custom", a.binding.myPreview.config.name);
        assertEquals("Create", a.binding.btnCreate.getText().toString());
        // Storing a current theme makes the next mode-0 editor start from it instead of "Custom".
        PrefsUtils.saveCurrentTheme(a, theme("Current"));
        assertEquals("Current", open(0, null, 0).binding.myPreview.config.name);
        a = open(1, theme("Given"), 0);
        assertEquals("Given", a.binding.myPreview.config.name);
        assertEquals("Create", a.binding.btnCreate.getText().toString());
        a = open(2, theme("Saved"), 0);
        assertEquals("Saved", a.binding.myPreview.config.name);
        assertEquals("Update", a.binding.btnCreate.getText().toString());
    }

    @Test
    public void tabsTurnThePagerAndMoveTheHighlight() {
        EditActivity a = open(0, null, 0);
        View[] tabs = {a.binding.tabDesign, a.binding.tabEffect, a.binding.tabBorder};
        // The order 1, 2, 0 moves each click away from a different tab, including back to the
        // first one.
        for (int t : new int[]{1, 2, 0}) {
            tabs[t].performClick();
            idle();
            assertEquals(t, a.binding.viewPager2.getCurrentItem());
            for (int k = 0; k < 3; k++) {
                // Only the selected tab's label is white; the other two are gray.
                assertEquals(k == t ? EditActivity.COLOR_WHITE : EditActivity.COLOR_GRAY, ((TextView) tabs[k]).getCurrentTextColor());
            }
        }
    }

    static Dialog lastDialog() {
        // create relies on the name dialog being the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the name dialog with Create or Update, types the name and confirms.
     */
    static void create(EditActivity a, String name) {
        a.binding.btnCreate.performClick();
        idle();
        Dialog d = lastDialog();
        ((EditText) d.findViewById(R.id.edit_text)).setText(name);
        d.findViewById(R.id.btn_creative).performClick();
        idle();
    }

    @Test
    public void createInsertsFirstAndUpdateReplaces() {
        EditActivity a = open(0, null, 0);
        // The list and key_theme are stored after the editor has opened, so the save must read
        // them at the moment of saving.
        PrefsUtils.saveThemes(a, new ArrayList<>(Arrays.asList(theme("Old"))));
        PrefsUtils.putInt(a, "key_theme", 2);
        create(a, "Mine");
        ArrayList<ThemeItem> list = PrefsUtils.loadThemes(a);
        // A new theme is inserted at the front, which moves "Old" to index 1.
        assertEquals(Arrays.asList("Mine", "Old"), Arrays.asList(list.get(0).name, list.get(1).name));
        // The stored index 2 becomes 3, because inserting at index 0 shifts it by one.
        assertEquals(3, PrefsUtils.getInt(a, "key_theme"));
        // After saving, the editor finishes with result code 333.
        assertEquals(333, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Mode 2 at pos 1 edits the entry that "Old" now occupies.
        a = open(2, list.get(1), 1);
        a.myItem.strokeWidth = 7;
        // With an empty name, the update keeps the name "Old" and replaces the entry in place, so
        // the list stays at two entries and only strokeWidth changes.
        create(a, "");
        list = PrefsUtils.loadThemes(a);
        assertEquals(2, list.size());
        assertEquals("Old", list.get(1).name);
        assertEquals(7, list.get(1).strokeWidth, 0);
    }

    /**
     * Writes a 40 x 20 PNG into the cache folder and returns its file Uri for the picker results.
     */
    static Uri imageFile(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Runs the activity the editor started for a result and hands its result back. */
    static Intent runForResult(EditActivity a, Class<? extends Activity> type, Uri picked) {
        // b is built from the editor's own intent, so it receives the same extras the editor sent.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity b = Robolectric.buildActivity(type, started).setup().get();
        if (picked != null) {
            // When a picked Uri is given, b has started a picker itself, which is answered here
            // with that Uri as data.
            Intent pick = shadowOf(b).getNextStartedActivityForResult().intent;
            shadowOf(b).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        }
        Intent result = shadowOf(b).getResultIntent();
        // Answering with the same started intent keeps the request code matching, so the editor's
        // result handling accepts b's code and data.
        shadowOf(a).receiveResult(started, shadowOf(b).getResultCode(), result);
        idle();
        return result;
    }

    @Test
    public void designPicksIconsRunStylesAndLogo() throws Exception {
        EditActivity a = open(0, null, 0);
        DesignFragment d = a.designFrag;
        FragmentDesignBinding b = d.bindingFragment;
        MyPreview p = a.binding.myPreview;
        // Entry 1 of listTitle opens an icon category with 86 icons.
        b.listTitle.getChildAt(1).performClick();
        idle();
        assertEquals(86, b.listIcon.getChildCount());
        // Choosing an icon sets myItem.icon and gives the preview a tile bitmap to stamp along the
        // border.
        b.listIcon.getChildAt(3).performClick();
        idle();
        assertEquals(d.iconList.get(3).getName(), a.myItem.icon.getName());
        assertNotNull(p.tileBitmap);
        b.btnRun.performClick();
        assertEquals(1, a.myItem.runStyle);
        assertEquals(View.VISIBLE, b.preRun.getVisibility());
        // With a run style chosen, Create then starts RelaunchPremiumActivity, as asserted below.
        a.binding.btnCreate.performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Clicking the chosen icon again clears the icon, the tile and the run style.
        b.listIcon.getChildAt(3).performClick();
        idle();
        assertNull(a.myItem.icon);
        assertNull(p.tileBitmap);
        assertEquals(0, a.myItem.runStyle);

        b.btnCustomBorder.performClick();
        // CustomBorderActivity returns the saved image path under data_intent, and that path
        // becomes imagePath.
        String border = runForResult(a, CustomBorderActivity.class, imageFile("border.png")).getStringExtra("data_intent");
        assertEquals(border, a.myItem.imagePath);
        assertNotNull(p.tileBitmap);

        // tvLogoStyle switches listIcon to the logo styles; entry 2 gives style type 6, the icon
        // background that sets bmBg.
        b.tvLogoStyle.performClick();
        idle();
        b.listIcon.getChildAt(2).performClick();
        assertEquals(6, a.myItem.style.type);
        assertNotNull(p.bmBg);
        // With size 200 and both position bars at their maximum, bgRect must reach the view's
        // right and bottom edges within 1.5 px.
        b.skSizeLogo.seekBar.setProgress(200);
        b.skLocationX.seekBar.setProgress(b.skLocationX.seekBar.getMax());
        b.skLocationY.seekBar.setProgress(b.skLocationY.seekBar.getMax());
        assertEquals(200, a.myItem.bgSize);
        assertEquals(p.getWidth(), p.bgRect.right, 1.5f);
        assertEquals(p.getHeight(), p.bgRect.bottom, 1.5f);
        // Growing the logo after it has been placed at the edge must still keep its rect inside
        // the view.
        b.skSizeLogo.seekBar.setProgress(250);
        assertTrue(p.bgRect.right <= p.getWidth() && p.bgRect.bottom <= p.getHeight());
        b.btnCenterWidth.performClick();
        // Centring horizontally stores -1 as bgX.
        assertEquals(-1, a.myItem.bgX);
        b.listIcon.getChildAt(2).performClick();
        // A second click on the same entry sets style type 8.
        assertEquals(8, a.myItem.style.type);

        b.btnColor.performClick();
        idle();
        Dialog picker = lastDialog();
        ((ColorPickerView) picker.findViewById(R.id.color_picker)).setColor(0xFF00FF00, false);
        picker.findViewById(R.id.btn_done_color).performClick();
        // The picked colour lands in the preview config's style.value.
        assertEquals(0xFF00FF00, p.config.style.value);

        b.btnWallpaper.performClick();
        idle();
        // The wallpaper button starts an activity with value_wallpaper set to 1.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("value_wallpaper", 0));

        b.btnPhoto.performClick();
        idle();
        // The gallery pick is answered directly on the editor; the crop activity the editor then
        // starts is run and its result handed back. The saved crop must have the screen's aspect
        // ratio within 0.05.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(imageFile("photo.png")));
        runForResult(a, UCropActivity.class, null);
        Bitmap crop = BitmapFactory.decodeFile(a.myItem.style.content);
        DisplayMetrics screen = a.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels / (float) screen.heightPixels, crop.getWidth() / (float) crop.getHeight(), 0.05f);

        // The page's view made anew (the fragment kept): its logo bars move the logo.
        a.getSupportFragmentManager().setMaxLifecycle(d, Lifecycle.State.CREATED);
        a.getSupportFragmentManager().setMaxLifecycle(d, Lifecycle.State.RESUMED);
        d.bindingFragment.tvLogoStyle.performClick();
        d.bindingFragment.skLocationX.seekBar.setProgress(10);
        assertEquals(10, a.myItem.bgX);
    }

    /** Colours of the drawn preview at points along its border. */
    static Bitmap frame(MyPreview p) {
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap bm = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
        p.draw(new Canvas(bm));
        return bm;
    }

    static int[] pixels(MyPreview p) {
        Bitmap bm = frame(p);
        // Samples lie at the quarter points of each edge, inset by half the stroke so they fall on
        // the stroke's centre line. For w = 1080 the x values are 270, 540 and 810.
        int w = bm.getWidth(), h = bm.getHeight(), s = (int) (p.config.strokeWidth / 2);
        // For each quarter point i there are four entries: top, bottom, left and right.
        int[] out = new int[12];
        for (int i = 0; i < 3; i++) {
            int x = w * (i + 1) / 4, y = h * (i + 1) / 4;
            out[4 * i] = bm.getPixel(x, s);
            out[4 * i + 1] = bm.getPixel(x, h - 1 - s);
            out[4 * i + 2] = bm.getPixel(s, y);
            out[4 * i + 3] = bm.getPixel(w - 1 - s, y);
        }
        return out;
    }

    static int[] changed(int[] before, MyPreview p) {
        int[] now = pixels(p);
        // At least one of the 12 samples must differ from before.
        assertFalse(Arrays.equals(before, now));
        return now;
    }

    /** Taps the middle of v as a finger does, through root's touch dispatch. */
    static void tap(View root, View v) {
        int[] r = new int[2], at = new int[2];
        root.getLocationInWindow(r);
        v.getLocationInWindow(at);
        // Coordinates are relative to root and aim at v's centre. Dispatching through root lets
        // parents in between intercept the touch as they would for a finger, which performClick
        // skips.
        float x = at[0] - r[0] + v.getWidth() / 2f, y = at[1] - r[1] + v.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void effectPalettesGradientAndSwitches() {
        // The theme tested is the first item of the first catalogue category.
        ThemeItem neon = ThemeCatalog.getCategories(RuntimeEnvironment.getApplication()).get(0).items.get(0);
        EditActivity a = open(1, neon, 0);
        a.binding.tabEffect.performClick();
        idle();
        EffectFragment f = a.effectFrag;
        EffectBinding b = f.binding;
        MyPreview p = a.binding.myPreview;
        View[] counts = {b.tv2Colors, b.tv3Colors, b.tv4Colors};
        // Pages 2, 1 and 0 hold 4-, 3- and 2-colour palettes; on each page, palette 1 is chosen.
        for (int page = 2; page >= 0; page--) {
            counts[page].performClick();
            idle();
            databinding.FragmentListBinding list = page == 0 ? f.colors2Fragment.binding : page == 1 ? f.colors3Fragment.binding : f.colors4Fragment.binding;
            ((RecyclerView) list.recyclerView).getChildAt(1).performClick();
            assertEquals(page, a.myItem.paletteType);
            assertEquals(1, a.myItem.selectedPalette);
            // Palette page k gives k + 2 custom colours, mirrored into the preview's colours.
            assertEquals(page + 2, a.myItem.customColors.size());
            assertEquals((int) a.myItem.customColors.get(1), p.colors[1]);
        }
        int[] px = pixels(p);
        b.btnLinear.performClick();
        px = changed(px, p);
        // Every direction must change the sampled pixels compared with the one before it.
        for (View d : new View[]{b.rbTToB, b.rbBToT, b.rbLToR, b.rbRToL, b.rbTlToBr, b.rbBrToTl, b.rbTrToBl, b.rbBlToTr}) {
            d.performClick();
            px = changed(px, p);
        }
        b.btnSweep.performClick();
        px = changed(px, p);
        b.btnReverse.performClick();
        px = changed(px, p);

        // Switching on custom colours turns the palette switch off, sets colorType 1 and starts
        // the preview from the theme's own custom colours.
        b.sbCustomizeBorderColor.setChecked(true);
        assertEquals(1, a.myItem.colorType);
        assertFalse(b.sbChooseBorderColor.isChecked());
        assertEquals((int) neon.customColors.get(0), p.colors[0]);
        idle();
        // While custom colours are on, tapping palette 0 leaves selectedPalette at 1.
        tap(b.getRoot(), ((RecyclerView) f.colors2Fragment.binding.recyclerView).getChildAt(0));
        assertEquals(1, a.myItem.selectedPalette);
        View dot = b.rvColor.getChildAt(2);
        int[] rv = new int[2], at = new int[2];
        b.rvColor.getLocationInWindow(rv);
        dot.getLocationInWindow(at);
        // Colour dot 2 must lie fully within rvColor's width so that the tap reaches it.
        assertTrue(at[0] + dot.getWidth() <= rv[0] + b.rvColor.getWidth());
        tap(b.getRoot(), dot);
        Dialog picker = lastDialog();
        ((ColorPickerView) picker.findViewById(R.id.color_picker)).setColor(0xFF123456, false);
        picker.findViewById(R.id.btn_done_color).performClick();
        // The picked colour replaces the third preview colour.
        assertEquals(0xFF123456, p.colors[2]);
        b.sbChooseBorderColor.setChecked(true);
        assertEquals(0, a.myItem.colorType);
        // Back on palettes, colorType is 0 and the preview uses the palette's colours.
        assertEquals((int) a.myItem.customColors.get(0), p.colors[0]);
        tap(b.getRoot(), b.rvColor.getChildAt(0));
        // With palettes on, tapping a dot opens no picker, so the latest dialog is still the
        // earlier one.
        assertSame(picker, lastDialog());
    }

    static String shape(MyPreview p) {
        RectF hole = new RectF();
        p.innerPath.computeBounds(hole, true);
        // The outer length, the inner length and the hole's bounds together change with any change
        // in the border geometry.
        return p.outerMeasure.getLength() + " " + p.innerMeasure.getLength() + " " + hole;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void borderStylesShowPanelsAndSeekBarsChangeThePath() {
        EditActivity a = open(0, null, 0);
        a.binding.tabBorder.performClick();
        idle();
        FragmentBorderBinding b = a.borderFrag.binding;
        MyPreview p = a.binding.myPreview;
        pixels(p);
        View[] styles = {b.btnDefault, b.btnNotch, b.btnHole, b.btnInfinity};
        View[] panels = {b.llNotch, b.llHole, b.llInfinity};
        SeekBarRowBinding[][] rows = {{b.skBorderSize, b.skRadiusTop, b.skRadiusBottom},
                {b.skNotchWidthTop, b.skNotchWidthBottom, b.skNotchHeight, b.skNotchRadiusTop, b.skNotchRadiusBottom},
                {b.skHolePositionLeft, b.skHolePositionTop, b.skHoleRadius, b.skHoleHeight},
                {b.skInfinityWidth, b.skInfinityHeight, b.skInfinityRadius}};
        for (int i = 0; i < 4; i++) {
            styles[i].performClick();
            // The buttons map to styles 200 to 203 in order; refreshPath draws 201 with a notch,
            // 202 with a hole and 203 with the infinity drop.
            assertEquals(200 + i, a.myItem.borderStyle);
            for (int k = 0; k < 3; k++) {
                // Panel k is visible only for style 201 + k; the default style shows none.
                assertEquals(k + 1 == i ? View.VISIBLE : View.GONE, panels[k].getVisibility());
            }
            if (i == 2) {
                // refreshPath uses holeHeight only when holeShape is not 0, so this radio must
                // select such a shape for the height bar's change to show.
                b.rbRound.performClick();
            }
            for (SeekBarRowBinding row : rows[i]) {
                String before = shape(p);
                // The new progress moves the bar, for example from 30 to 22, and the shape string
                // must then differ.
                row.seekBar.setProgress(row.seekBar.getProgress() * 2 / 3 + 2);
                assertNotEquals(before, shape(p));
            }
        }
        // The page's view made anew (the fragment kept): a style chosen there wires the new panel.
        a.getSupportFragmentManager().setMaxLifecycle(a.borderFrag, Lifecycle.State.CREATED);
        a.getSupportFragmentManager().setMaxLifecycle(a.borderFrag, Lifecycle.State.RESUMED);
        a.borderFrag.binding.btnNotch.performClick();
        SeekBarRowBinding row = a.borderFrag.binding.skNotchHeight;
        String before = shape(p);
        row.seekBar.setProgress(row.seekBar.getProgress() / 2 + 1);
        assertNotEquals(before, shape(p));
    }

    /** The editor with a border icon chosen, so the border is a row of stamps. */
    static EditActivity stamps() {
        EditActivity a = open(0, null, 0);
        // Uses the same category and icon as designPicksIconsRunStylesAndLogo.
        a.designFrag.bindingFragment.listTitle.getChildAt(1).performClick();
        idle();
        a.designFrag.bindingFragment.listIcon.getChildAt(3).performClick();
        idle();
        return a;
    }

    /** The preview drawn ms later. */
    static Bitmap later(MyPreview p, int ms) {
        // Advances the main looper clock by ms, running the delayed frames that fall due, before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return frame(p);
    }

    /** The pixels that are not black. */
    static BitSet lit(Bitmap bm) {
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        BitSet on = new BitSet();
        // Only pixels exactly equal to Color.BLACK count as unlit.
        for (int i = 0; i < px.length; i++) if (px[i] != Color.BLACK) on.set(i);
        return on;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void runStylesMoveAndLightTheStamps() {
        EditActivity a = stamps();
        FragmentDesignBinding b = a.designFrag.bindingFragment;
        MyPreview p = a.binding.myPreview;
        // The baseline is drawn before any run style is chosen.
        int all = lit(later(p, 0)).cardinality();
        View[] styles = {b.btnRun, b.btnRRun, b.btnSnake, b.btnRSnake, b.btnSnakeRun, b.btnRSnakeRun};
        for (int s = 0; s < 6; s++) {
            styles[s].performClick();
            BitSet now = lit(later(p, 0));
            // Each style animates, so frames 200 ms apart must differ.
            assertFalse(now.equals(lit(later(p, 200))));
            // Run lights every stamp, the snakes only a piece of them.
            assertEquals(s < 2, now.cardinality() > all / 2);
        }
    }

    /** A new editor's stamps drawn 50 ms on, with Run (or None) and then the run (or animation) speed bar at value. */
    static Bitmap moved(boolean run, int value) {
        EditActivity a = stamps();
        (run ? a.designFrag.bindingFragment.btnRun : a.designFrag.bindingFragment.btnNone).performClick();
        a.binding.tabBorder.performClick();
        idle();
        FragmentBorderBinding b = a.borderFrag.binding;
        (run ? b.skSpeedRun : b.skAnimSpeed).seekBar.setProgress(value);
        // The first draw happens at time 0, so the frame returned is the one 50 ms after it.
        later(a.binding.myPreview, 0);
        return later(a.binding.myPreview, 50);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void speedBarsChangeTheMotion() {
        // At the same moment, the slowest and fastest bar values must give different frames, for
        // both run speed and animation speed.
        assertFalse(moved(true, 1).sameAs(moved(true, 10)));
        assertFalse(moved(false, 1).sameAs(moved(false, 10)));
    }
}
