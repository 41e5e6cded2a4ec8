// Stands in for the yandex ads SDK's download manager: keeps the requirements not met.
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.bx0;

public class c_2 {
    public int notMetRequirements;

    public static void b(c_2 manager, bx0 watcher, int notMetRequirements) {
        manager.notMetRequirements = notMetRequirements;
    }
}
