/*
 * Round-trips themes through PrefsUtils under Robolectric. A theme with every editable field moved
 * off its default, plus a plain one, is saved as the list and the first one as the current theme;
 * both are read back and compared as Gson JSON. A fresh store is also checked for its empty
 * defaults.
 */
package dialogs;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;
import com.welnotix.edgelighting.activities.edit.ThemeToken;
import com.welnotix.edgelighting.icon.item.ItemIcon;
import com.welnotix.edgelighting.icon.item.ItemPaths;

import java.util.ArrayList;
import java.util.Arrays;

import model.ItemLogo;
import model.ThemeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemesStorageTest {
    /**
     * Robolectric gives each test a fresh application with empty preferences, which is what the
     * empty-storage test relies on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A theme with every field the editor's pages set changed from its default. */
    private static ThemeItem editedTheme() {
        ThemeItem item = new ThemeItem(48.6f, "Custom", Color.RED, Color.YELLOW, Color.GREEN,
                Color.CYAN, Color.BLUE, Color.MAGENTA);
        // The same icon object is set as item.icon and style.icon; Gson writes it out twice and
        // reads it back as two separate copies.
        ItemIcon icon = new ItemIcon("star", new ArrayList<>(Arrays.asList(new ItemPaths("M0 0L10 10Z"))));
        item.titleName = "Default";
        item.icon = icon;
        item.imagePath = "/data/border.png";
        item.runStyle = 3;
        // Every value differs from its default, so a field that Gson failed to write or read would
        // show up as a JSON difference.
        item.borderStyle = 202;
        item.strokeWidth = 30.5f;
        item.radiusTop = 70;
        item.radiusBottom = 80;
        item.notchWidthTop = 310;
        item.notchWidthBottom = 220;
        item.notchHeight = 61;
        item.notchRadiusTop = 21;
        item.notchRadiusBottom = 22;
        item.holeX = 500;
        item.holeY = 40;
        item.holeRadius = 33;
        item.holeShape = 1;
        item.infinityWidth = 300;
        item.infinityHeight = 55;
        item.infinityRadius = 25;
        item.infinityShape = 1;
        item.animSpeed = 7;
        item.runSpeed = 9;
        item.colorType = 1;
        // Three custom colours are used so that both the list's order and its length are checked.
        item.customColors = new ArrayList<>(Arrays.asList(Color.WHITE, Color.BLACK, Color.GRAY));
        item.paletteType = 1;
        item.selectedPalette = 4;
        item.gradientMode = 1;
        item.direction = 6;
        item.tileMode = 1;
        item.style = new ItemLogo();
        item.style.type = 6;
        item.style.value = 40;
        item.style.content = "/data/photo.jpg";
        item.style.font = "font/nunito_bold.ttf";
        item.style.rotation = 15f;
        item.style.icon = icon;
        item.bgX = 120;
        item.bgY = 340;
        item.bgSize = 400;
        return item;
    }

    @Test
    public void savedThemesAndCurrentThemeLoadBackEqual() {
        ThemeItem first = editedTheme();
        ThemeItem second = new ThemeItem(20f, "Second", Color.RED, Color.BLUE);
        ArrayList<ThemeItem> list = new ArrayList<>(Arrays.asList(first, second));
        PrefsUtils.saveThemes(context, list);
        PrefsUtils.saveCurrentTheme(context, first);

        Gson gson = new Gson();
        // Comparing JSON text avoids depending on ThemeItem.equals; Gson writes fields in a fixed
        // order, so equal contents give equal strings.
        assertEquals(gson.toJson(list), gson.toJson(PrefsUtils.loadThemes(context)));
        // read back the way the editor reads the current theme
        String json = PrefsUtils.getPrefs(context).getString("theme_use", "");
        // ThemeToken supplies the generic type Gson needs to build a ThemeItem.
        ThemeItem current = gson.fromJson(json, new ThemeToken().getType());
        assertEquals(gson.toJson(first), gson.toJson(current));
        // A theme is now stored under theme_use, so a theme counts as selected.
        assertTrue(PrefsUtils.isThemeSelected(context));
    }

    @Test
    public void emptyStorageGivesNoThemesAndNoSelection() {
        assertTrue(PrefsUtils.loadThemes(context).isEmpty());
        // An empty store gives no themes, getInt's -1 default for key_theme and no selected theme.
        assertEquals(-1, PrefsUtils.getInt(context, "key_theme"));
        assertFalse(PrefsUtils.isThemeSelected(context));
    }
}
