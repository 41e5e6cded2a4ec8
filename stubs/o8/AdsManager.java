// Stands in for the ad SDK's interstitial manager: show() shows no ad (unpaid, no network).
package o8;

public final class AdsManager {
    public static final Companion Companion = new Companion();
    private static final AdsManager INSTANCE = new AdsManager();

    public void show() {
    }

    public static final class Companion {
        public static AdsManager getInstance() {
            return INSTANCE;
        }
    }
}
