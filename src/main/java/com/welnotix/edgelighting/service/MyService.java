/*
 * Live wallpaper whose engines each draw the current theme into their surface with a MyPreview
 * view laid out to the surface size. While visible, an engine redraws about every 16 ms. Engines
 * add themselves to the shared engines list when built and leave it on destroy, so a "data_intent"
 * start can reload every live engine. The theme is stored in prefs as JSON and parsed with Gson.
 * Engines that are not the picker's preview also switch the wallpaper flag in PermissionChecks.
 */
package com.welnotix.edgelighting.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.gson.Gson;
import com.welnotix.edgelighting.preview.MyPreview;

import java.util.ArrayList;

import model.ThemeItem;
import utils.PermissionChecks;
import utils.PrefsUtils;

/**
 * This app's live wallpaper: draws the current theme ("theme_use") through the editor's preview
 * view, on black. Started with the action "data_intent", it reloads the theme.
 */
public class MyService extends WallpaperService {
    public final ArrayList<ThemeEngine> engines = new ArrayList<>();

    /** The current theme, or null when none has been applied. */
    public static ThemeItem currentTheme(Context context) {
        String s = PrefsUtils.getPrefs(context).getString(PrefsUtils.KEY_THEME_USE, "");
        // A missing or empty pref gives null; anything else is parsed by Gson into a ThemeItem.
        return s == null || s.length() == 0 ? null : new Gson().fromJson(s, ThemeItem.class);
    }

    @Override
    public Engine onCreateEngine() {
        return new ThemeEngine();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "data_intent".equals(intent.getAction())) {
            for (ThemeEngine engine : engines) {
                engine.reload();
            }
        }
        // Not sticky: each engine reads the theme from prefs itself when it is built.
        return START_NOT_STICKY;
    }

    public final class ThemeEngine extends Engine {
        public MyPreview preview;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable nextFrame = this::drawFrame;
        private boolean visible;

        ThemeEngine() {
            // Registering before load means a "data_intent" start can reach this engine from its
            // first moment.
            engines.add(this);
            load();
        }

        private void load() {
            ThemeItem item = currentTheme(MyService.this);
            // Cleared first, so once the theme is removed the engine draws plain black.
            preview = null;
            if (item != null) {
                preview = new MyPreview(MyService.this, null);
                preview.setMyItem(item);
            }
        }

        public void reload() {
            load();
            // Draws at once instead of waiting for the next scheduled frame; drawFrame also
            // restarts the loop.
            drawFrame();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The wallpaper in use (not the picker's preview) marks the wallpaper flag on.
            if (!isPreview()) {
                PermissionChecks.setWallpaperEnabled(MyService.this, true);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // The preview keeps the size of its first draw, so a new size needs a new preview.
            reload();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                drawFrame();
            } else {
                // Stops the frame loop while hidden; becoming visible again restarts it through
                // drawFrame.
                handler.removeCallbacks(nextFrame);
            }
        }

        @Override
        public void onDestroy() {
            // Leaving the list stops onStartCommand from reloading an engine that is gone.
            engines.remove(this);
            handler.removeCallbacks(nextFrame);
            // The wallpaper in use goes away when another one is set: its flag goes off with it.
            if (!isPreview() && !PermissionChecks.hasPermission(MyService.this)) {
                PermissionChecks.setWallpaperEnabled(MyService.this, false);
            }
            super.onDestroy();
        }

        /** Draws one frame; while visible the next one follows, so the theme's motion shows. */
        private void drawFrame() {
            // Dropping any pending frame before posting keeps at most one in the queue, so a
            // reload during the loop does not double the frame rate.
            handler.removeCallbacks(nextFrame);
            if (visible) {
                // 16 ms gives about 60 frames a second; posting before locking keeps the loop
                // alive even when this frame is skipped.
                handler.postDelayed(nextFrame, 16);
            }
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            // lockCanvas gives null when the surface is not ready; this frame is skipped.
            if (canvas == null) {
                return;
            }
            try {
                draw(canvas);
            } finally {
                // The finally block posts the canvas even if drawing throws, so the surface is
                // never left locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public void draw(Canvas canvas) {
            canvas.drawColor(Color.BLACK);
            if (preview == null) {
                return;
            }
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            // A new view is 0 by 0, so on its first draw to a 1080 by 2340 canvas it is measured
            // and laid out to 1080 by 2340; later frames of the same size skip this.
            if (preview.getWidth() != w || preview.getHeight() != h) {
                preview.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                preview.layout(0, 0, w, h);
            }
            preview.draw(canvas);
        }
    }
}
