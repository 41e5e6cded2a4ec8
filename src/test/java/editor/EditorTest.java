package editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.gson.Gson;
import com.welnotix.edgelighting.activities.edit.EditActivity;
import model.ThemeItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static EditActivity open(int mode, ThemeItem item, int pos) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("create_edit", mode).putExtra("pos_edit", pos);
        if (item != null) i.putExtra("create_theme", new Gson().toJson(item));
        EditActivity a = Robolectric.buildActivity(EditActivity.class, i).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ThemeItem theme(String name) {
        return new ThemeItem(48, name, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF);
    }

    @Test
    public void eachModeShowsItsItemAndButton() {
        EditActivity a = open(0, null, 0);
        assertEquals("Custom", a.binding.myPreview.config.name);
        assertEquals("Create", a.binding.btnCreate.getText().toString());
        PrefsUtils.saveCurrentTheme(a, theme("Current"));
        assertEquals("Current", open(0, null, 0).binding.myPreview.config.name);
        a = open(1, theme("Given"), 0);
        assertEquals("Given", a.binding.myPreview.config.name);
        assertEquals("Create", a.binding.btnCreate.getText().toString());
        a = open(2, theme("Saved"), 0);
        assertEquals("Saved", a.binding.myPreview.config.name);
        assertEquals("Update", a.binding.btnCreate.getText().toString());
    }

    @Test
    public void tabsTurnThePagerAndMoveTheHighlight() {
        EditActivity a = open(0, null, 0);
        View[] tabs = {a.binding.tabDesign, a.binding.tabEffect, a.binding.tabBorder};
        for (int t : new int[]{1, 2, 0}) {
            tabs[t].performClick();
            idle();
            assertEquals(t, a.binding.viewPager2.getCurrentItem());
            for (int k = 0; k < 3; k++) {
                assertEquals(k == t ? EditActivity.COLOR_WHITE : EditActivity.COLOR_GRAY, a.binding.tabDesign.getContext() == null ? 0 : ((android.widget.TextView) tabs[k]).getCurrentTextColor());
            }
        }
    }
}
