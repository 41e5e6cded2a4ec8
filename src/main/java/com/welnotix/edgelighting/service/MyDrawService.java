/*
 * Keeps one full-screen overlay window that shows the current theme's edge light through a
 * MyPreview view. Each start checks the overlay switch again and reads the theme again. The first
 * start that finds a theme adds the window. Later starts with "action_change" hand the new theme
 * to the view already shown. The preview field carries the view from start to destroy, and
 * onDestroy removes the window only when one was added.
 */
package com.welnotix.edgelighting.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.WindowManager;

import com.welnotix.edgelighting.preview.MyPreview;

import model.ThemeItem;
import utils.PermissionChecks;

/**
 * Shows the current theme's edge light in a window over other apps. The action "action_change"
 * reloads the theme; stopping the service removes the window.
 */
public class MyDrawService extends Service {
    public MyPreview preview;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only while the user has the overlay switched on.
        if (!PermissionChecks.isOverlayEnabled(this)) {
            stopSelf();
            // Not sticky, so the system does not bring the service back once the switch is off.
            return START_NOT_STICKY;
        }
        ThemeItem item = MyService.currentTheme(this);
        if (item == null) {
            // With no theme applied, no window is added; a later start after a theme is set adds
            // it.
            return START_STICKY;
        }
        // The overlay draws the edge only: no background over the apps beneath.
        if (item.style != null) {
            item.style.type = 0;
        }
        // The window is added only once; without this check every start would stack another
        // overlay.
        if (preview == null) {
            preview = new MyPreview(this, null);
            preview.setBackgroundColor(Color.TRANSPARENT);
            preview.setMyItem(item);
            // The window is not focusable or touchable, so keys and touches pass to the apps
            // beneath, and TRANSLUCENT lets transparent pixels show them; the window type is
            // TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE before.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(preview, params);
        } else if (intent != null && "action_change".equals(intent.getAction())) {
            preview.setMyItem(item);
            preview.invalidate();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (preview != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(preview);
            preview = null;
        }
        super.onDestroy();
    }
}
