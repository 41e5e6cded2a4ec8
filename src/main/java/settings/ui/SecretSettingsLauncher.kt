/*
 * Suspends on a check for the activity and opens PhSecretSettingsActivity only if that check
 * returns true.
 */
package settings.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.b0_2
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

class SecretSettingsLauncher(
    val activity: AppCompatActivity
) {

    suspend fun open() {
        val result = b0_2.g.j(activity)
        // On false nothing is started.
        if (result) {
            activity.startActivity(Intent(activity, PhSecretSettingsActivity::class.java))
        }
    }
}
