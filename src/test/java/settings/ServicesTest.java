/*
 * Robolectric tests, run with native graphics so canvases hold real pixels, for the wallpaper
 * service, the overlay service, the relaunch screen's cutout handling and the secret settings
 * launcher. Each test first saves a theme through PrefsUtils, then drives a service or activity
 * through its controller. It then inspects drawn pixels, views added to the window manager or
 * started activities. The helpers share the Robolectric application: useTheme writes the theme the
 * services read, views reads the shadow window manager's views, and attach binds the wallpaper
 * service as the system does.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.os.Binder;
import android.os.Looper;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.graphics.Insets;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.edgelighting.preview.MyPreview;
import com.welnotix.edgelighting.service.MyDrawService;
import com.welnotix.edgelighting.service.MyService;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import model.ThemeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import relaunch.ui.RelaunchInsetsListener;
import settings.ui.SecretSettingsLauncher;
import utils.PermissionChecks;
import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes the color for both color arguments, so the saved theme holds only that one color.
     */
    private void useTheme(int color) {
        PrefsUtils.saveCurrentTheme(app, new ThemeItem(20f, "t", color, color));
    }

    private List<View> views() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Counts exact ARGB matches only, so blended edge pixels of another shade are not counted; a
     * 300x500 bitmap means 150000 reads.
     */
    private static int count(Bitmap bm, int color) {
        int n = 0;
        for (int y = 0; y < bm.getHeight(); y++) {
            for (int x = 0; x < bm.getWidth(); x++) {
                if (bm.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void wallpaperDrawsCurrentThemeAndReloadsOnDataIntent() {
        useTheme(Color.RED);
        ServiceController<MyService> c = Robolectric.buildService(MyService.class).create();
        MyService.ThemeEngine engine = (MyService.ThemeEngine) c.get().onCreateEngine();
        Bitmap bm = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(bm));
        assertTrue(count(bm, Color.RED) > 0);
        // The test expects the centre of the 300x500 bitmap, (150, 250), to stay black rather than
        // take the theme color.
        assertEquals(Color.BLACK, bm.getPixel(150, 250));

        useTheme(Color.GREEN);
        // The "data_intent" command must make the same engine redraw with the newly saved green
        // and leave no red pixel at all.
        c.withIntent(new Intent("data_intent")).startCommand(0, 1);
        engine.draw(new Canvas(bm));
        assertTrue(count(bm, Color.GREEN) > 0);
        assertEquals(0, count(bm, Color.RED));
    }

    /** Binds the wallpaper service and attaches a wallpaper (not a preview) as the system does; returns its engine. */
    private static IWallpaperEngine attach(ServiceController<MyService> c) throws Exception {
        // The one-element array lets the lambda below store the engine the service hands back.
        IWallpaperEngine[] engine = new IWallpaperEngine[1];
        // The dynamic proxy keeps the engine given to attachEngine and returns null for every
        // call.
        IWallpaperConnection connection = (IWallpaperConnection) Proxy.newProxyInstance(
                ServicesTest.class.getClassLoader(), new Class<?>[]{IWallpaperConnection.class}, (proxy, m, args) -> {
                    if (m.getName().equals("attachEngine")) engine[0] = (IWallpaperEngine) args[0];
                    return null;
                });
        // The attach arguments are a window token, TYPE_WALLPAPER, false for not a preview, a
        // 300x500 size, empty padding, display 0, FLAG_SYSTEM and no description. The engine
        // arrives through the main looper, hence the idle before reading it.
        IWallpaperService.Stub.asInterface(c.get().onBind(new Intent())).attach(connection, new Binder(),
                WindowManager.LayoutParams.TYPE_WALLPAPER, false, 300, 500, new Rect(), 0,
                WallpaperManager.FLAG_SYSTEM, null);
        shadowOf(Looper.getMainLooper()).idle();
        return engine[0];
    }

    @Test
    public void wallpaperInUseClearsItsFlagWhenAnotherWallpaperReplacesIt() throws Exception {
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager manager = WallpaperManager.getInstance(app);
        manager.setWallpaperComponent(new ComponentName(app, MyService.class));
        ServiceController<MyService> c = Robolectric.buildService(MyService.class).create();
        // The first engine is destroyed while this component is still the chosen wallpaper, so the
        // enabled flag must stay set.
        attach(c).destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PermissionChecks.isWallpaperEnabled(app));

        IWallpaperEngine engine = attach(c);
        // Setting a bitmap replaces the live wallpaper, so destroying the next engine must clear
        // the flag.
        manager.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        engine.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PermissionChecks.isWallpaperEnabled(app));
    }

    @Test
    public void wallpaperDrawsFramesWhileVisibleAndNoneWhileHidden() throws Exception {
        useTheme(Color.RED);
        ServiceController<MyService> c = Robolectric.buildService(MyService.class).create();
        attach(c);
        // Takes the first engine in the service's engines list, the one attach just created.
        MyService.ThemeEngine engine = c.get().engines.get(0);
        // Robolectric's window session gives the wallpaper window no surface: the test gives it one.
        ImageReader reader = ImageReader.newInstance(300, 500, PixelFormat.RGBA_8888, 2);
        // Every frame posted to the reader is counted and closed at once, so its two-image buffer
        // never fills and blocks drawing.
        int[] frames = {0};
        reader.setOnImageAvailableListener(r -> {
            r.acquireNextImage().close();
            frames[0]++;
        }, null);
        // transferFrom moves the reader's native surface into the engine's holder, so frames the
        // engine draws reach the reader.
        engine.getSurfaceHolder().getSurface().transferFrom(reader.getSurface());

        // Robolectric's display has no committed state, so the system's setVisibility stops short of the engine.
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int shown = frames[0];
        // While the wallpaper is visible, 200 ms of looper time must yield more than five frames;
        // after hiding, another 200 ms must add none.
        assertTrue(shown > 5);
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(shown, frames[0]);
    }

    @Test
    public void overlayShowsCurrentThemeReloadsAndGoesWhenStopped() {
        useTheme(Color.RED);
        PermissionChecks.setOverlayEnabled(app, true);
        ServiceController<MyDrawService> c = Robolectric.buildService(MyDrawService.class).create().startCommand(0, 1);
        List<View> views = views();
        // Starting the service adds exactly one window, the MyPreview, holding the saved red.
        assertEquals(1, views.size());
        MyPreview preview = (MyPreview) views.get(0);
        assertEquals(Color.RED, preview.colors[0]);

        useTheme(Color.BLUE);
        // "action_change" must recolor the existing preview in place: there is still one view, and
        // the old reference now shows blue.
        c.withIntent(new Intent("action_change")).startCommand(0, 2);
        assertEquals(1, views.size());
        assertEquals(Color.BLUE, preview.colors[0]);

        c.destroy();
        // Destroying the service must remove the overlay window from the window manager.
        assertTrue(views().isEmpty());
    }

    private static WindowInsets cutout(Rect top) {
        // Builds a 30 px top safe inset with only a top bounding rectangle; the left, right and
        // bottom bounds are null.
        return new WindowInsets.Builder().setDisplayCutout(
                new DisplayCutout(Insets.of(0, 30, 0, 0), null, top, null, null)).build();
    }

    @Test
    public void relaunchCloseButtonMovesAwayFromCoveringCutoutOnly() {
        RelaunchPremiumActivity a = Robolectric.buildActivity(RelaunchPremiumActivity.class).setup().get();
        // The button spans x 0..40, so the first cutout (0..60) covers it and the second
        // (200..260) does not.
        a.buttonClose.layout(0, 0, 40, 40);
        new RelaunchInsetsListener(a).onApplyWindowInsets(a.buttonClose, cutout(new Rect(0, 0, 60, 30)));
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) a.buttonClose.getLayoutParams();
        // -1 is ConstraintLayout's UNSET and 0 is the parent, so the button now hangs from the
        // parent's right edge.
        assertEquals(-1, p.leftToLeft);
        assertEquals(0, p.rightToRight);

        // The test anchors the button left again; a cutout away from it must leave both
        // constraints untouched.
        p.leftToLeft = 0;
        p.rightToRight = -1;
        new RelaunchInsetsListener(a).onApplyWindowInsets(a.buttonClose, cutout(new Rect(200, 0, 260, 30)));
        assertEquals(0, p.leftToLeft);
        assertEquals(-1, p.rightToRight);
    }

    @Test
    public void secretSettingsOpenNothingWhileBillingRefuses() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // open takes a Continuation because it is a suspend function; this one ignores the result,
        // and the test checks only that no activity was started.
        new SecretSettingsLauncher(a).open(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
