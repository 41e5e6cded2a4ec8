/*
 * Handles Volley request errors for kind 17 only, logging the error with its stack trace under the
 * WallpaperFragment tag; any other kind ignores the error.
 */
package network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Merged callback; kind 17 is the error listener of the wallpaper catalog requests.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 17:
                // The catalog could not be reached; the screen keeps what it shows.
                Log.e("WallpaperFragment", "catalog request failed", error);
                break;
        }
    }
}
