package editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static ActivityController<EditActivity> controller;

    static EditActivity open(int mode, ThemeItem item, int pos) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("create_edit", mode).putExtra("pos_edit", pos);
        if (item != null) i.putExtra("create_theme", new Gson().toJson(item));
        controller = Robolectric.buildActivity(EditActivity.class, i).setup();
        EditActivity a = controller.get();
        idle();
        return a;
    }

    static void idle() {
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
        for (int t : new int[]{1, 2, 0}) {
            tabs[t].performClick();
            idle();
            assertEquals(t, a.binding.viewPager2.getCurrentItem());
            for (int k = 0; k < 3; k++) {
                assertEquals(k == t ? EditActivity.COLOR_WHITE : EditActivity.COLOR_GRAY, ((TextView) tabs[k]).getCurrentTextColor());
            }
        }
    }

    static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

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
        PrefsUtils.saveThemes(a, new ArrayList<>(Arrays.asList(theme("Old"))));
        PrefsUtils.putInt(a, "key_theme", 2);
        create(a, "Mine");
        ArrayList<ThemeItem> list = PrefsUtils.loadThemes(a);
        assertEquals(Arrays.asList("Mine", "Old"), Arrays.asList(list.get(0).name, list.get(1).name));
        assertEquals(3, PrefsUtils.getInt(a, "key_theme"));
        assertEquals(333, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        a = open(2, list.get(1), 1);
        a.myItem.strokeWidth = 7;
        create(a, "");
        list = PrefsUtils.loadThemes(a);
        assertEquals(2, list.size());
        assertEquals("Old", list.get(1).name);
        assertEquals(7, list.get(1).strokeWidth, 0);
    }

    static Uri imageFile(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Runs the activity the editor started for a result and hands its result back. */
    static Intent runForResult(EditActivity a, Class<? extends Activity> type, Uri picked) {
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity b = Robolectric.buildActivity(type, started).setup().get();
        if (picked != null) {
            Intent pick = shadowOf(b).getNextStartedActivityForResult().intent;
            shadowOf(b).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        }
        Intent result = shadowOf(b).getResultIntent();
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
        b.listTitle.getChildAt(1).performClick();
        idle();
        assertEquals(86, b.listIcon.getChildCount());
        b.listIcon.getChildAt(3).performClick();
        idle();
        assertEquals(d.iconList.get(3).getName(), a.myItem.icon.getName());
        assertNotNull(p.tileBitmap);
        b.btnRun.performClick();
        assertEquals(1, a.myItem.runStyle);
        assertEquals(View.VISIBLE, b.preRun.getVisibility());
        a.binding.btnCreate.performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.listIcon.getChildAt(3).performClick();
        idle();
        assertNull(a.myItem.icon);
        assertNull(p.tileBitmap);
        assertEquals(0, a.myItem.runStyle);

        b.btnCustomBorder.performClick();
        String border = runForResult(a, CustomBorderActivity.class, imageFile("border.png")).getStringExtra("data_intent");
        assertEquals(border, a.myItem.imagePath);
        assertNotNull(p.tileBitmap);

        b.tvLogoStyle.performClick();
        idle();
        b.listIcon.getChildAt(2).performClick();
        assertEquals(6, a.myItem.style.type);
        assertNotNull(p.bmBg);
        b.skSizeLogo.seekBar.setProgress(200);
        b.skLocationX.seekBar.setProgress(100);
        assertEquals(200, a.myItem.bgSize);
        assertEquals((int) (100 * 0.85f), p.bgRect.left);
        b.btnCenterWidth.performClick();
        assertEquals(-1, a.myItem.bgX);
        b.listIcon.getChildAt(2).performClick();
        assertEquals(8, a.myItem.style.type);

        b.btnColor.performClick();
        idle();
        Dialog picker = lastDialog();
        ((ColorPickerView) picker.findViewById(R.id.color_picker)).c(0xFF00FF00, false);
        picker.findViewById(R.id.btn_done_color).performClick();
        assertEquals(0xFF00FF00, p.config.style.value);

        b.btnWallpaper.performClick();
        idle();
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("value_wallpaper", 0));
        String wall = new File(imageFile("wall.png").getPath()).getPath();
        PrefsUtils.getPrefs(a).edit().putString("link_wallpaper", wall).apply();
        controller.pause().resume();
        idle();
        assertEquals(7, a.myItem.style.type);
        assertEquals(wall, a.myItem.style.content);
        assertNotNull(p.bmBg);

        b.btnPhoto.performClick();
        idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(imageFile("photo.png")));
        runForResult(a, UCropActivity.class, null);
        assertNotEquals(wall, a.myItem.style.content);
        assertTrue(new File(a.myItem.style.content).exists());
    }
}
