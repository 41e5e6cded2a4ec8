// Stands in for ExoPlayer's FLAC stream metadata: converts a time to a sample number.
package com.applovin.exoplayer2.e;

public class p_2 {
    public final int sampleRate;

    public p_2(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long a(long timeUs) {
        return timeUs * sampleRate / 1000000L;
    }
}
