// Stands in for the yandex ads SDK's requirements watcher (its Listener b_2).
package com.yandex.mobile.ads.impl;

public class bx0 {
    public interface b_2 {
        void a(bx0 watcher, int notMetRequirements);
    }
}
