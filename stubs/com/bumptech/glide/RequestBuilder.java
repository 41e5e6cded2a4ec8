// Stand-in for Glide's RequestBuilder: a request for one drawable resource.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class RequestBuilder {
    private final Context context;
    private final int resId;

    RequestBuilder(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    /** Loads the requested resource into the view. */
    public ImageView into(ImageView view) {
        view.setImageDrawable(context.getDrawable(resId));
        return view;
    }
}
