// Stands in for ExoPlayer's SimpleSubtitleDecoder: released output buffers go back to its pool.
package com.applovin.exoplayer2.i;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<k_2> available = new ArrayList<>();

    public static void a(c_2 decoder, k_2 buffer) {
        decoder.available.add(buffer);
    }
}
