/*
 * register and observe both deliver the groups synchronously, on the calling thread, before
 * returning, and nothing is pushed to the listener again later.
 */
package icons;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotix.edgelighting.icon.item.ItemData;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the border icon groups (assets/icon_groups.json: titles, each with named icons of SVG
 * path data) once, and hands them to a listener.
 */
public final class FlowExtKt {
    public static final String ASSET = "icon_groups.json";
    private static List<ItemData> groups;

    public interface SelectionListener {
        void updateIcons(List<ItemData> groups);
    }

    private FlowExtKt() {
    }

    /**
     * synchronized so two first calls cannot both read and parse the file. If reading fails,
     * groups stays null and the next call tries again; the error is wrapped in
     * IllegalStateException.
     */
    public static synchronized List<ItemData> load(Context context) {
        if (groups == null) {
            // try-with-resources closes the reader, and with it the asset stream, whether or not
            // parsing succeeds.
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), "UTF-8")) {
                groups = new Gson().fromJson(reader, new TypeToken<ArrayList<ItemData>>() { }.getType());
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read " + ASSET, e);
            }
        }
        return groups;
    }

    public static void register(Context context, SelectionListener listener) {
        listener.updateIcons(load(context));
    }

    public static void observe(Context context, SelectionListener listener) {
        register(context, listener);
    }
}
