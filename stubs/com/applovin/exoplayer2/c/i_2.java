// Stands in for ExoPlayer's DecoderOutputBuffer and its Owner.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
