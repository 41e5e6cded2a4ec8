// Stands in for the yandex ads SDK's progressive downloader: keeps the reported progress.
package com.yandex.mobile.ads.exo.offline;

public class e_2 {
    public long contentLength = -1;
    public long bytesCached;

    public static void a(e_2 downloader, long contentLength, long bytesCached, long newBytesCached) {
        downloader.contentLength = contentLength;
        downloader.bytesCached = bytesCached;
    }
}
