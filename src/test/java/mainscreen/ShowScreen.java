/*
 * Launches one activity of the app under Robolectric and prints its visible view tree to standard
 * output. show starts the local catalog server and builds a launch Intent from the screen and
 * extras system properties. It then runs the activity through setup and pumps the main looper so
 * asynchronous catalog replies land before printing. print walks the views depth first, indenting
 * two spaces per level.
 */
package mainscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import catalogserver.CatalogServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): launches -Dscreen (an activity class, "main" for MainActivity)
 * as the phone would, with -Dextras="key=value;..." (numbers as int, true/false as boolean), and
 * prints each visible view's id, class and text. mvn test leaves it out (pom).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        String screen = System.getProperty("screen", "main");
        CatalogServer.start();
        // Any value other than "main" must be a fully qualified activity class, because
        // Class.forName loads it below.
        String name = screen.equals("main") ? "com.welnotix.edgelighting.MainActivity" : screen;
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), name);
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            // Pieces without '=' are skipped, including the single empty piece that an unset
            // extras property splits into.
            if (eq < 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            // For example, "n=5" gives int 5, "on=true" gives boolean true and "x=5a" stays a
            // String. Digits beyond int range match the pattern, but parseInt throws on them.
            if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        for (int i = 0; i < 20; i++) { // let the catalog answers arrive
            // Each round advances the paused looper clock by 100 ms and also sleeps 100 ms of real
            // time, so other threads can post results; 20 rounds allow about two seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), 0);
    }

    static void print(View v, int depth) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids with a zero top byte, such as those from View.generateViewId, are not resource
            // ids, so they print as "#" plus the number.
            id = (v.getId() >>> 24) == 0 ? "#" + v.getId() : v.getResources().getResourceEntryName(v.getId());
        }
        // Text is printed, in quotes, only when it is non-empty.
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        System.out.println("  ".repeat(depth) + id + " " + v.getClass().getSimpleName() + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }
}
