// Stand-in for Glide's entry (short name com.bumptech.glide.b_2): b(ctx).c(activity).e(resId).z(imageView) loads a drawable resource into an ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public final class b_2 {
    private final Context context;
    private final int resId;

    private b_2(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    /** The request-manager source for a context. */
    public static b_2 b(Context context) {
        return new b_2(context, 0);
    }

    /** The request manager of an activity. */
    public b_2 c(Activity activity) {
        return new b_2(activity, 0);
    }

    /** A request for a drawable resource. */
    public b_2 e(int resId) {
        return new b_2(context, resId);
    }

    /** Loads the requested resource into the view. */
    public ImageView z(ImageView view) {
        view.setImageDrawable(context.getDrawable(resId));
        return view;
    }
}
