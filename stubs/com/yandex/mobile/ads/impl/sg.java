// Stands in for the yandex ads SDK's cache writer (its ProgressListener a_2).
package com.yandex.mobile.ads.impl;

public class sg {
    public interface a_2 {
        void a(long contentLength, long bytesCached, long newBytesCached);
    }
}
