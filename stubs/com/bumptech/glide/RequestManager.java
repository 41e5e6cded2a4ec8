// Stand-in for Glide's RequestManager: starts requests for one activity.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request for a drawable resource. */
    public RequestBuilder load(Integer resId) {
        return new RequestBuilder(context, resId);
    }
}
