/*
 * One object answers many single-method callbacks by casting target to the type each callback
 * needs; kind only matters in execute and get, where one method serves two target types. Most
 * overrides forward straight to a method of the cast target. The rest do their own work: closing a
 * preview on a result code, running a settings action, filling the wallpaper list from a JSON
 * reply, scheduling stored contexts, lifting a view above the navigation bar, reading variables
 * and chaining the remote config activation. A target of the wrong type for the called callback
 * throws ClassCastException.
 */
package listeners

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import app.theme.WallpaperListFragment
import com.applovin.exoplayer2.c.i_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.welnotix.edgelighting.activities.edit.EditActivity
import com.welnotix.edgelighting.activities.preview.PreviewActivity
import com.yandex.mobile.ads.exo.offline.e_2
import com.yandex.mobile.ads.impl.bx0
import com.yandex.mobile.ads.impl.sg
import evaluation.VariableResolver
import model.Wallpaper
import org.json.JSONArray
import settings.ui.SettingsFragment
import variables.VariableController
import x6.n_2
import com.android.volley.Response

/**
 * Shared callback for several interfaces; [kind] selects the behaviour where
 * one interface is served for more than one [target] type.
 */
class SharedCallback(val target: Any, val kind: Int) :
    com.applovin.exoplayer2.e.a_2.d_2,
    i_2.a_2,
    SynchronizationGuard.CriticalSection<Any?>,
    SuccessContinuation<Any?, Any?>,
    OnApplyWindowInsetsListener,
    ActivityResultCallback<ActivityResult>,
    Response.Listener<String>, n_2,
    t7.b_2.g_2,
    t7.h_2.a_2,
    t7.q_2.b_2,
    bx0.b_2,
    sg.a_2,
    Preference.OnPreferenceClickListener {

    /**
     * Passes the three values in order to the static a of e_2, with target as its first argument.
     */
    override fun a(first: Long, second: Long, third: Long) {
        e_2.a(target as e_2, first, second, third)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as PreviewActivity
        // Only result code 333 closes the preview with RESULT_OK; any other result leaves it open.
        if (result.resultCode == 333) {
            // The result is set before finish, so it is in place when the activity closes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as SettingsFragment
        // Both the config and its actionValue may be null, and the handler runs only when both are
        // present.
        val config = fragment.config
        if (config != null) {
            val value = config.actionValue
            if (value != null) {
                fragment.actionHandler.handle(value)
            }
        }
        // Reports the click as handled even when there is no config or action value.
        return true
    }

    override fun onResponse(response: String) {
        val fragment = target as WallpaperListFragment
        // The same list object is handed to the adapter below, so the fragment and the adapter
        // share it.
        val wallpapers = fragment.wallpapers

        // Every listed field must be present with the right type; one bad entry throws and stops
        // the loop, keeping the entries added before it.
        try {
            val jsonArray = JSONArray(response)
            val length = jsonArray.length()
            // For a reply of three entries where the second lacks "live", the first is added and
            // the loop stops, so one wallpaper is appended.
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                jsonObject.getInt("id")
                jsonObject.getString("name")
                val thumb = jsonObject.getString("img_thumb")
                val large = jsonObject.getString("img_large")
                jsonObject.getInt("download")
                jsonObject.getInt("favorite")
                jsonObject.getInt("premium")
                jsonObject.getInt("live")
                jsonObject.getString("date_upload")
                jsonObject.getInt("category_id")
                // Only the two image strings are kept, and entries are appended to the fragment's
                // existing list rather than replacing it.
                wallpapers.add(Wallpaper(thumb, large))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The adapter is refreshed even after a parse failure, showing whatever was added.
        val adapter = fragment.aWallpaper
        adapter.wallpapers = wallpapers
        // notifyDataSetChanged redraws the whole list, because the number of added rows is not
        // tracked.
        adapter.notifyDataSetChanged()
    }

    /**
     * Kind 2 reads from the health metrics store; any other kind treats target as a
     * WorkInitializer and returns null.
     */
    override fun execute(): Any? = when (kind) {
        2 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        else -> {
            val initializer = target as WorkInitializer
            // Every context the store returns goes to the scheduler with 1 as its second argument;
            // an empty store schedules nothing.
            for (context in initializer.store.loadActiveContexts()) {
                initializer.scheduler.schedule(context, 1)
            }
            null
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as EditActivity
        // 2 selects the navigation bar insets
        val navigationInsets = insets.getInsets(2)
        // 8 dp converted to pixels and truncated; at density 2.75 this is 22.
        val margin = TypedValue.applyDimension(1, 8.0f, activity.resources.displayMetrics).toInt()
        // The cast needs the view's parent to give it margin-carrying layout params, or it throws.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Keeps the view 8 dp above the navigation bar, for example a 48 px inset plus 22 gives 70
        // px.
        params.bottomMargin = navigationInsets.bottom + margin
        // Assigning the params back makes the view request a new layout with the new margin.
        view.layoutParams = params
        // The insets are returned unchanged, so nothing is marked as consumed.
        return insets
    }

    override fun get(variableName: String): Any? {
        // Kind 8 looks the name up through the resolver's controller; every other kind treats
        // target as the controller itself.
        val variable = when (kind) {
            8 -> (target as VariableResolver).variableController.findVariable(variableName)
            else -> (target as VariableController).findVariable(variableName)
        }
        // Null when no variable with this name is found.
        return variable?.getValue()
    }

    /**
     * The buffer is cast to k_2 before forwarding, so any other i_2 subtype throws
     * ClassCastException.
     */
    override fun releaseOutputBuffer(buffer: i_2) {
        com.applovin.exoplayer2.i.c_2.a(
            target as com.applovin.exoplayer2.i.c_2,
            buffer as com.applovin.exoplayer2.i.k_2
        )
    }

    override fun then(result: Any?): Task<Any?> {
        // The incoming result is ignored; activation always works from the two caches' current
        // tasks.
        val config = target as FirebaseRemoteConfig
        val firstTask: Task<ConfigContainer> = config.fetchedConfigsCache.get()
        val secondTask: Task<ConfigContainer> = config.activatedConfigsCache.get()
        // whenAllComplete finishes even if a task fails, so the continuation always runs, on
        // config.executor.
        val allComplete = Tasks.whenAllComplete(firstTask, secondTask)
        // ActivateContinuation receives the config and both tasks, so it has both results once the
        // wait ends.
        val continuation = com.google.firebase.remoteconfig.ActivateContinuation(config, firstTask, secondTask)
        // The cast only widens the type parameter to the declared return type; the task itself is
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        return allComplete.continueWithTask(config.executor, continuation) as Task<Any?>
    }

    /**
     * The microsecond value goes straight to target's a, with no conversion here.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long =
        (target as com.applovin.exoplayer2.e.p_2).a(timeUs)

    /**
     * Forwards item and value, with target, to the static b of c_2 in the offline package.
     */
    override fun a(item: bx0, value: Int) {
        com.yandex.mobile.ads.exo.offline.c_2.b(target as com.yandex.mobile.ads.exo.offline.c_2, item, value)
    }

    /**
     * Returns target itself, cast to List.
     */
    override fun a(): List<*> = target as List<*>
}
