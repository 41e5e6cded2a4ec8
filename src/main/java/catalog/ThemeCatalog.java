/*
 * Parses the bundled themes.json asset with Gson into a new list of ThemeGroup on every call;
 * nothing is cached between calls.
 */
package catalog;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.ThemeGroup;

/** The built-in theme categories, read from assets/themes.json. */
public final class ThemeCatalog {
    private ThemeCatalog() {
    }

    public static ArrayList<ThemeGroup> getCategories(Context context) {
        // try-with-resources closes the reader, and with it the asset stream, on both success and
        // failure; the bytes are read as UTF-8.
        try (Reader reader = new InputStreamReader(context.getAssets().open("themes.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<ThemeGroup>>() { }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException, so callers
            // need no throws clause. Malformed JSON surfaces as Gson's own runtime exception, and
            // an empty file yields null.
            throw new IllegalStateException("themes.json", e);
        }
    }
}
