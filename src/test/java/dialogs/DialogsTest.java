/*
 * Robolectric tests that drive the colour picker and overlay permission dialogs through their own
 * buttons on a plain activity. Each listener callback is recorded as a string in calls, and the
 * tests then assert both the exact callbacks and that the dialog closed.
 */
package dialogs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;
import com.welnotix.edgelighting.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.dialog.ColorPickerDialog;
import ui.dialog.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    /**
     * JUnit makes a new test instance for each test, so calls starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the dialogs get a window to show in.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void colourPickerShowsInitialColourAndDoneHandsItOn() {
        int initial = Color.parseColor("#FF3366CC");
        ColorPickerDialog dialog = new ColorPickerDialog(activity, initial, c -> calls.add("colour " + c));
        dialog.show();
        assertTrue(dialog.isShowing());
        // The picker view opens on the colour passed to the constructor.
        assertEquals(initial, ((ColorPickerView) dialog.findViewById(R.id.color_picker)).getSelectedColor());

        dialog.findViewById(R.id.btn_done_color).performClick();
        // Done hands that same colour on exactly once.
        assertEquals(List.of("colour " + initial), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void colourPickerCancelIconClosesWithoutColour() {
        ColorPickerDialog dialog = new ColorPickerDialog(activity, Color.RED, c -> calls.add("colour " + c));
        dialog.show();
        dialog.findViewById(R.id.cancel_dialog).performClick();
        // Closing with the cancel icon makes no callback at all.
        assertTrue(calls.isEmpty());
        assertFalse(dialog.isShowing());
    }

    private PermissionDialog showPermissionDialog() {
        PermissionDialog dialog = new PermissionDialog(activity);
        // The listener is assigned before show so that every button already reports to it.
        dialog.listener = new PermissionDialog.PermissionListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        dialog.show();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void overlayPermissionNoCancelsAndCloses() {
        PermissionDialog dialog = showPermissionDialog();
        dialog.findViewById(R.id.tv_no).performClick();
        // "No" reports only onCancel, never onConfirm.
        assertEquals(List.of("cancel"), calls);
        assertFalse(dialog.isShowing());
    }
}
