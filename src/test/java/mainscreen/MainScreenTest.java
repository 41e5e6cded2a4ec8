/*
 * Drives the main screen end to end under Robolectric against a local catalog server: bottom
 * buttons and page titles, the home theme pager, and previewing, applying, editing and deleting
 * themes, plus the image permission request. Helpers build the main activity, follow the next
 * activity started for a result by building it from the same intent, and read theme grid cells.
 * Results travel back by hand: a test reads the child's result, delivers it to the parent with
 * receiveResult, then idles so posted work runs before it asserts on stored preferences and views.
 */
package mainscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeFragment;
import catalogserver.CatalogServer;
import com.welnotix.edgelighting.MainActivity;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.edit.EditActivity;
import com.welnotix.edgelighting.activities.preview.PreviewActivity;
import com.welnotix.edgelighting.service.MyDrawService;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import java.time.Duration;
import java.util.ArrayList;
import model.ThemeItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import utils.PermissionChecks;
import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void server() throws Exception {
        // Started before each test so the main screen has a catalog server to load from.
        CatalogServer.start();
    }

    static void idle() {
        // Advances the main looper by 300 ms so posted tasks, including ones delayed up to that
        // long, run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static MainActivity main() {
        // setup runs create, start and resume, so fragments and bindings exist when it returns.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static <T extends Activity> T next(Activity from, Class<T> type, int request) {
        // Takes the next started-for-result intent from the queue, so each call consumes one
        // launch.
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), r.intent.getComponent().getClassName());
        // A request of 0 skips the request-code check.
        assertTrue(request == 0 || request == r.requestCode);
        T t = Robolectric.buildActivity(type, r.intent).setup().get();
        idle();
        return t;
    }

    /** Grid cell i of a theme list. */
    static View cell(RecyclerView list, int i) {
        // getChildAt only counts attached views, so i indexes laid-out cells from the top, not
        // adapter positions.
        return list.getChildAt(i);
    }

    static String mark(View cell) {
        TextView mark = cell.findViewById(R.id.tv_theme_mark);
        // An invisible mark reads as "", so unmarked cells compare equal to the empty string.
        return mark.getVisibility() == View.VISIBLE ? mark.getText().toString() : "";
    }

    static RecyclerView myThemesGrid(MainActivity a) {
        return (RecyclerView) a.myFragment.binding.recyclerView;
    }

    @Test
    public void startShowsHomeAndWritesFirstFlag() {
        MainActivity a = main();
        assertEquals("Edge Lighting", a.binding.textEdge.getText().toString());
        assertEquals(0, a.binding.vp2.getCurrentItem());
        assertTrue(a.homeFragment.getView().isShown());
        assertEquals(View.VISIBLE, a.binding.btnPremium.getVisibility());
        // Opening the main screen writes true under "first" in preferences.
        assertTrue(PrefsUtils.getPrefs(a).getBoolean("first", false));
    }

    @Test
    public void bottomButtonsTurnPagesAndOpenEditorAndPremium() {
        MainActivity a = main();
        View[] buttons = {a.binding.btnWallpaper, a.binding.btnTheme, a.binding.btnSetting, a.binding.btnHome};
        String[] titles = {"Wallpaper", "Theme", "Setting", "Edge Lighting"};
        // Pages and titles pair with the buttons in order; ending on Home checks the return to
        // page 0.
        int[] pages = {1, 2, 3, 0};
        for (int k = 0; k < 4; k++) {
            buttons[k].performClick();
            idle();
            assertEquals(pages[k], a.binding.vp2.getCurrentItem());
            assertEquals(titles[k], a.binding.textEdge.getText().toString());
        }
        a.binding.btnEdit.performClick();
        EditActivity editor = next(a, EditActivity.class, 444);
        editor.binding.btnCreate.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_creative).performClick();
        // The editor's result is passed back by hand, and on it the main screen turns to the Theme
        // page.
        shadowOf(a).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), null);
        assertEquals(2, a.binding.vp2.getCurrentItem());
        assertEquals("Theme", a.binding.textEdge.getText().toString());
        a.binding.btnPremium.performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTitlesAndPagesFollowAndThemeOpensPreview() {
        MainActivity a = main();
        RecyclerView titles = (RecyclerView) a.homeFragment.binding.titleRecycler;
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) a.homeFragment.binding.themePager;
        // Seven title tabs are laid out on the home page.
        assertEquals(7, titles.getChildCount());
        titles.getChildAt(2).performClick();
        idle();
        // A title click moves the pager, and the pager moves below move the title selection, so
        // the two stay in step both ways.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, a.homeFragment.titleAdapter.selectedPosition);
        pager.setCurrentItem(4, true);
        idle();
        assertEquals(4, a.homeFragment.titleAdapter.selectedPosition);
        pager.setCurrentItem(0, true);
        idle();
        // "f0" is the tag the pager adapter gives the fragment of page 0.
        ThemeFragment page = (ThemeFragment) a.homeFragment.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView grid = (RecyclerView) page.binding.recyclerView;
        assertEquals(11, grid.getChildCount());
        // The page's view made anew (the fragment kept) lists each theme once.
        a.homeFragment.getChildFragmentManager().setMaxLifecycle(page, Lifecycle.State.CREATED);
        a.homeFragment.getChildFragmentManager().setMaxLifecycle(page, Lifecycle.State.RESUMED);
        idle();
        grid = (RecyclerView) page.binding.recyclerView;
        assertEquals(11, grid.getChildCount());
        assertEquals("", mark(cell(grid, 0)));
        assertEquals("Premium", mark(cell(grid, 2)));
        assertNotNull(((android.widget.ImageView) cell(grid, 0).findViewById(R.id.img_theme)).getDrawable());
        cell(grid, 2).performClick();
        Intent i = shadowOf(a).peekNextStartedActivityForResult().intent;
        // Home themes open the preview with status 0; a premium cell also sets premium_preview.
        assertEquals(0, i.getIntExtra("status_preview", -1));
        assertTrue(i.getBooleanExtra("premium_preview", false));
        // A premium theme is neither applied nor edited while unpaid: the premium offer opens instead.
        PreviewActivity p = next(a, PreviewActivity.class, 222);
        p.findViewById(R.id.btn_apply).performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        p.findViewById(R.id.btn_edit_theme).performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // Neither button finishes the preview, and nothing is saved to the theme list.
        assertFalse(p.isFinishing());
        assertTrue(PrefsUtils.loadThemes(a).isEmpty());
    }

    @Test
    public void applyFromHomeSavesAndMainTurnsToThemesAndRestartsServices() {
        MainActivity a = main();
        // Overlay is both allowed by the system and enabled in preferences, so applying a theme is
        // expected to restart the draw service below.
        ShadowSettings.setCanDrawOverlays(true);
        PermissionChecks.setOverlayEnabled(a, true);
        ThemeFragment page = (ThemeFragment) a.homeFragment.getChildFragmentManager().findFragmentByTag("f0");
        cell((RecyclerView) page.binding.recyclerView, 0).performClick();
        PreviewActivity p = next(a, PreviewActivity.class, 222);
        p.findViewById(R.id.btn_apply).performClick();
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // Applying saves the theme at the front of the saved list, marks it in use and stores its
        // index 0 as key_theme.
        assertEquals("Neon 1", PrefsUtils.loadThemes(a).get(0).name);
        assertTrue(PrefsUtils.getPrefs(a).getString("theme_use", "").contains("Neon 1"));
        assertEquals(0, PrefsUtils.getInt(a, "key_theme"));
        shadowOf(a).receiveResult(p.getIntent(), Activity.RESULT_OK, null);
        idle();
        assertEquals(2, a.binding.vp2.getCurrentItem());
        assertEquals("Theme", a.binding.textEdge.getText().toString());
        // After the result is delivered, the My themes grid marks the saved theme Applied.
        assertEquals("Applied", mark(cell(myThemesGrid(a), 0)));
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(MyDrawService.class.getName(), service.getComponent().getClassName());
        assertEquals("action_change", service.getAction());
        // Exactly one service start is queued: the draw service with action_change.
        assertNull(shadowOf(a).getNextStartedService());

        // Edit, then Create in the editor, closes the preview with RESULT_OK; the applied theme stays in use.
        cell((RecyclerView) page.binding.recyclerView, 1).performClick();
        p = next(a, PreviewActivity.class, 222);
        p.findViewById(R.id.btn_edit_theme).performClick();
        EditActivity e = next(p, EditActivity.class, 0);
        // Opened from the preview, the editor gets create_edit 1.
        assertEquals(1, e.getIntent().getIntExtra("create_edit", -1));
        e.binding.btnCreate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_creative).performClick();
        assertEquals(333, shadowOf(e).getResultCode());
        // The editor's result code is 333, and it does not put "Neon 2" in use.
        assertFalse(PrefsUtils.getPrefs(a).getString("theme_use", "").contains("Neon 2"));
        shadowOf(p).receiveResult(e.getIntent(), 333, null);
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
    }

    @Test
    public void myThemesListMarksOpensDeletesAndApplies() {
        MainActivity a = main();
        a.binding.btnTheme.performClick();
        idle();
        // With no saved themes the empty text shows.
        assertEquals(View.VISIBLE, ((View) a.myFragment.binding.emptyText).getVisibility());
        ArrayList<ThemeItem> list = new ArrayList<>();
        for (String n : new String[]{"A", "B", "C"}) list.add(new ThemeItem(40, n, 0xFFFF0000, 0xFF0000FF));
        PrefsUtils.saveThemes(a, list);
        // Index 2 marks C as the applied theme.
        PrefsUtils.putInt(a, "key_theme", 2);
        // The fragment reads themes only on refresh, so changes saved directly need this call.
        a.myFragment.refreshThemes();
        idle();
        RecyclerView grid = myThemesGrid(a);
        assertEquals(View.GONE, ((View) a.myFragment.binding.emptyText).getVisibility());
        assertEquals(3, grid.getChildCount());
        assertEquals("Applied", mark(cell(grid, 2)));
        assertEquals("", mark(cell(grid, 0)));
        cell(grid, 0).performClick();
        Intent i = shadowOf(a).peekNextStartedActivityForResult().intent;
        // My themes open the preview with status 1 and request 333.
        assertEquals(1, i.getIntExtra("status_preview", -1));
        PreviewActivity p = next(a, PreviewActivity.class, 333);
        p.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(p.isFinishing());
        assertEquals(2, PrefsUtils.loadThemes(a).size());
        assertEquals("B", PrefsUtils.loadThemes(a).get(0).name);
        // Deleting A shifts the applied index from 2 to 1 so that C stays applied.
        assertEquals(1, PrefsUtils.getInt(a, "key_theme"));
        // The earlier intent only serves as the request being answered; the grid rebuilds from
        // preferences.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        idle();
        grid = myThemesGrid(a);
        assertEquals(2, grid.getChildCount());
        assertEquals("Applied", mark(cell(grid, 1)));
        cell(grid, 0).performClick();
        p = next(a, PreviewActivity.class, 333);
        p.findViewById(R.id.btn_apply).performClick();
        // Applying a saved theme only moves key_theme to 0; it adds no copy to the list.
        assertEquals(0, PrefsUtils.getInt(a, "key_theme"));
        assertEquals(2, PrefsUtils.loadThemes(a).size());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        idle();
        assertEquals("Applied", mark(cell(myThemesGrid(a), 0)));
        assertEquals("", mark(cell(myThemesGrid(a), 1)));
    }

    @Test
    public void imagesAskedOnlyAfterNotificationsAndDenialToasts() {
        MainActivity a = main();
        // Without notification permission granted, no image permission request starts.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        a = main();
        Intent dexter = shadowOf(a).getNextStartedActivity();
        assertEquals("com.karumi.dexter.DexterActivity", dexter.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, dexter).setup().get();
        idle();
        ShadowActivity.PermissionsRequest req = shadowOf(d).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"}, req.requestedPermissions);
        // -1 is PERMISSION_DENIED, which the app reports with a toast.
        d.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
        idle();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
