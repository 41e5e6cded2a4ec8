// Stand-in for the premium helper SDK's entry points (purchase state, premium screen, user actions).
package premium;

import android.app.Activity;
import android.content.Intent;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

public final class PremiumLauncher {
    private static boolean premium;

    private PremiumLauncher() {
    }

    /** Unpaid unless a test has called {@link #setPremium}. */
    public static boolean isPremium() {
        return premium;
    }

    /** For tests only: nothing in the app makes a purchase. */
    public static void setPremium(boolean paid) {
        premium = paid;
    }

    /** Opens the premium offer screen; source names the button that asked for it. */
    public static void openPremium(Activity activity, String source) {
        activity.startActivity(new Intent(activity, RelaunchPremiumActivity.class).putExtra("source", source));
    }

    /** A user action the SDK may answer with an ad; the stand-in shows none. */
    public static void onUserAction(Activity activity) {
    }

    public static void launch(Activity activity) {
        onUserAction(activity);
    }
}
