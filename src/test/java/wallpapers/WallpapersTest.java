/*
 * Robolectric tests for the wallpaper catalog: the Wallpaper tab's categories and pages, applying
 * a picked wallpaper, offline use, a failed request, and SharedCallback across many target kinds.
 * A local catalog server starts before each test. waitFor alternates looper idling with short
 * sleeps so replies from network threads can arrive. tab opens the tab on a MainActivity, page
 * waits for a category page that has rows, host attaches a fragment to a bare activity, and
 * applyIn presses Apply once the preview enables it.
 */
package wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.theme.WallpaperListFragment;
import app.ui.fragments.WallpaperFragment;
import catalogserver.CatalogServer;
import com.welnotix.edgelighting.MainActivity;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.preview_wallpaper.PreviewWallpaperActivity;
import com.welnotix.edgelighting.activities.wallpaper.WallpaperActivity;
import java.io.File;
import android.graphics.Insets;
import android.view.ViewGroup;
import android.view.WindowInsets;
import androidx.activity.result.ActivityResult;
import androidx.preference.Preference;
import com.android.volley.VolleyError;
import listeners.SharedCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.welnotix.edgelighting.activities.edit.EditActivity;
import com.welnotix.edgelighting.activities.preview.PreviewActivity;
import com.yandex.mobile.ads.impl.bx0;
import evaluation.VariableResolver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import settings.ui.SettingsFragment;
import variables.VariableController;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Before
    public void startServer() throws Exception {
        CatalogServer.start();
    }

    /**
     * Runs up to 500 rounds of idle plus a 20 ms sleep, about ten seconds, before failing. The
     * condition is checked after each idle, so work that replies posted to the looper has already
     * run.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The Wallpaper tab of the main screen; offline first when asked. */
    static WallpaperFragment tab(MainActivity main, boolean offline) {
        // A null active network makes the app see no connection.
        if (offline) shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.btn_wallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns MainActivity's wallpaperFragment field once the click's queued work has run.
        return main.wallpaperFragment;
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <F extends Fragment> F host(FragmentActivity activity, F fragment) {
        FrameLayout box = new FrameLayout(activity);
        box.setId(View.generateViewId());
        activity.setContentView(box);
        // Builds the transaction directly with BackStackRecord; commitInternal(false) schedules it
        // like a plain commit, without allowing state loss.
        BackStackRecord ft = new BackStackRecord(activity.getSupportFragmentManager());
        ft.doAddOp(box.getId(), fragment, null, BackStackRecord.OP_ADD);
        ft.commitInternal(false);
        return fragment;
    }

    /** The loaded page of the category with this id. */
    static WallpaperListFragment page(WallpaperFragment f, int categoryId) throws InterruptedException {
        WallpaperListFragment[] found = new WallpaperListFragment[1];
        waitFor(() -> {
            // Every child is cast to WallpaperListFragment, so a child of any other type would
            // throw. A page counts only once its RecyclerView holds at least one row, and the last
            // match wins.
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                WallpaperListFragment w = (WallpaperListFragment) p;
                if (w.getArguments().getInt("category_id") == categoryId && w.getView() != null
                        && ((RecyclerView) w.getView()).getChildCount() > 0) found[0] = w;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static PreviewWallpaperActivity applyIn(Intent intent) throws InterruptedException {
        PreviewWallpaperActivity preview = Robolectric.buildActivity(PreviewWallpaperActivity.class, intent).setup().get();
        Button apply = preview.findViewById(R.id.button_apply);
        // Apply is pressed only after it becomes enabled, within waitFor's ten-second limit.
        waitFor(apply::isEnabled);
        apply.performClick();
        return preview;
    }

    @Test
    public void tabListsSortedCategoriesFollowsStripAndPagerAndShowsEachCategory() throws Exception {
        WallpaperFragment f = tab(main(), false);
        // Four categories load, and the strip sorts them by name. Strip positions 0..2 are
        // Abstract, City and Nature, whose ids, as the pages below show, are 2, 3 and 1.
        waitFor(() -> f.categories.size() == 4);
        RecyclerView strip = (RecyclerView) f.binding.recyclerView;
        ViewPager2 pager = (ViewPager2) f.binding.viewPager;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals("Abstract", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("City", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("Nature", ((TextView) strip.getChildAt(2)).getText().toString());

        // Tapping strip entry 1 moves the pager to 1, whose page is category id 3; its image
        // sources lie under the "/3-City/" folder.
        strip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        WallpaperListFragment city = page(f, 3);
        assertEquals(3, city.wallpapers.size());
        assertTrue(city.wallpapers.get(0).source.contains("/3-City/"));

        // Paging to 2 must select strip entry 2 in the adapter, and that page is category id 1.
        pager.setCurrentItem(2, false);
        assertEquals(2, f.categoryAdapter.selectedPosition);
        assertEquals(3, page(f, 1).wallpapers.size());

        // A category folder whose name holds a space ("4-Night Sky") still shows its thumbnails.
        pager.setCurrentItem(3, false);
        // The first row of category 4's page must get a drawable.
        ImageView stars = (ImageView) ((RecyclerView) page(f, 4).getView()).getChildAt(0);
        waitFor(() -> stars.getDrawable() != null);
    }

    @Test
    public void offlineSendsNoRequestAndKeepsStripAndPagerVisible() throws Exception {
        WallpaperFragment f = tab(main(), true);
        // Real time passes so any request that had been sent could answer; loaded must still be
        // false and the list empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(f.loaded);
        assertTrue(f.categories.isEmpty());
        assertEquals(View.VISIBLE, f.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, f.binding.viewPager.getVisibility());
    }

    @Test
    public void tappedWallpaperBecomesPhoneWallpaperFromTabAndEditorLinkFromEditor() throws Exception {
        MainActivity host = main();
        WallpaperFragment f = tab(host, false);
        ((RecyclerView) page(f, 2).getView()).getChildAt(1).performClick();
        // From the tab, value_wallpaper is 0 and the file path travels in wallpaper_fragment;
        // applying it must set the system wallpaper bitmap and finish the preview.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewWallpaperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("value_wallpaper", -1));
        assertTrue(open.getStringExtra("wallpaper_fragment").endsWith("/2-Abstract/wave.png"));
        PreviewWallpaperActivity preview = applyIn(open);
        assertNotNull(shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(preview.isFinishing());

        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class,
                new Intent().putExtra("create_edit", 0)).setup();
        // A style change in the editor's design fragment starts WallpaperActivity, and the picker
        // is built from that intent.
        editor.get().designFrag.listener.onStyleChanged();
        WallpaperActivity picker = Robolectric.buildActivity(WallpaperActivity.class,
                shadowOf(editor.get()).getNextStartedActivity()).setup().get();
        ((RecyclerView) page(picker.fragment, 2).getView()).getChildAt(0).performClick();
        // From the picker, value_wallpaper is 1: applying saves a non-empty file and stores its
        // path in the link_wallpaper preference instead.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(1, pick.getIntExtra("value_wallpaper", -1));
        PreviewWallpaperActivity saver = applyIn(pick);
        String link = PrefsUtils.getPrefs(picker).getString("link_wallpaper", "");
        assertTrue(new File(link).length() > 0);
        assertTrue(saver.isFinishing());
        // RESULT_OK must close the picker. Pausing and resuming the editor must then put the saved
        // path into its item's style content.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        editor.pause().resume();
        assertEquals(link, editor.get().myItem.style.content);
    }

    @Test
    public void failedCatalogRequestGoesToErrorListenerAndKeepsEmptyPage() throws Exception {
        // Category 99 gets a 404 from the catalog server. The wait looks for the VolleyError that
        // the error listener logs under the WallpaperFragment tag.
        WallpaperListFragment missing = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putInt("category_id", 99);
        missing.setArguments(args);
        host(Robolectric.buildActivity(FragmentActivity.class).setup().get(), missing);
        waitFor(() -> ShadowLog.getLogsForTag("WallpaperFragment").stream()
                .anyMatch(l -> l.throwable instanceof VolleyError
                        && ((VolleyError) l.throwable).networkResponse.statusCode == 404));
        assertTrue(missing.wallpapers.isEmpty());
    }

    @Test
    public void everyCallbackKindServesItsTarget() throws Exception {
        WallpaperListFragment list = new WallpaperListFragment();
        // Calls onCreate directly, with no host activity, so the list and its adapter exist before
        // a response is fed in.
        list.onCreate(null);
        String good = "{'id':1,'name':'a','img_thumb':'t','img_large':'l1','download':0,'favorite':0,"
                + "'premium':0,'live':0,'date_upload':'d','category_id':2}";
        // Quotes are swapped to make valid JSON. Of three items, the middle one holds only an id,
        // and the list must end with one wallpaper whose source is img_large.
        new SharedCallback(list, 0).onResponse(("[" + good + ",{'id':2}," + good + "]").replace('\'', '"'));
        assertEquals(1, list.wallpapers.size());
        assertEquals("l1", list.wallpapers.get(0).source);
        // The adapter must share the fragment's own list object.
        assertSame(list.wallpapers, list.aWallpaper.wallpapers);

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).get();
        // A cancelled result must leave the preview activity running.
        new SharedCallback(preview, 0).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertFalse(preview.isFinishing());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment settings = host(host, new SettingsFragment());
        // A mailto action value must make the preference click report handled and start an
        // ACTION_SENDTO intent.
        settings.config.actionValue = "mailto:help@example.com";
        assertTrue(new SharedCallback(settings, 0).onPreferenceClick(new Preference(host)));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(host).getNextStartedActivity().getAction());

        EditActivity editor = Robolectric.buildActivity(EditActivity.class, new Intent().putExtra("create_edit", 0)).setup().get();
        View pages = editor.binding.viewPager2;
        pages.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        // At density 1 the margin is 8 px, so the pager's bottom margin must be 48 + 8 = 56: the
        // navigation bar inset plus 8 dp.
        int margin = (int) (8 * editor.getResources().getDisplayMetrics().density);
        assertEquals(48 + margin, ((ViewGroup.MarginLayoutParams) pages.getLayoutParams()).bottomMargin);

        VariableController vars = new VariableController();
        // Kind 8 on a VariableResolver and kind 0 on an empty VariableController both return null
        // for names with no value.
        assertNull(new SharedCallback(new VariableResolver(vars), 8).get("speed"));
        assertNull(new SharedCallback(vars, 0).get("none"));

        // Kind 2 calls the store's single method and passes its return value through.
        assertEquals("metrics", new SharedCallback((ClientHealthMetricsStore) () -> "metrics", 2).execute());
        List<Object> scheduled = new ArrayList<>();
        // Kind 0 on WorkInitializer must call the scheduler once per supplied item with 1, giving
        // "a1" and "b1", and return null.
        WorkInitializer init = new WorkInitializer(() -> Arrays.asList("a", "b"), (c, n) -> scheduled.add(c + "" + n));
        assertNull(new SharedCallback(init, 0).execute());
        assertEquals(Arrays.asList("a1", "b1"), scheduled);


        com.yandex.mobile.ads.exo.offline.c_2 manager = new com.yandex.mobile.ads.exo.offline.c_2();
        new SharedCallback(manager, 0).a(new bx0(), 3);
        assertEquals(3, manager.notMetRequirements);
        List<String> items = Arrays.asList("x");
        // With a list as target, a() must return that same list instance.
        assertSame(items, new SharedCallback(items, 0).a());
    }
}
