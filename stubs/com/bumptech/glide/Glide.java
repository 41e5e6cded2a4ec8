// Stand-in for Glide's entry: with(activity).load(resId).into(imageView) loads a drawable resource into an ImageView.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {
    private Glide() {
    }

    /** The request manager of an activity. */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
