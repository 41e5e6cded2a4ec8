/*
 * Robolectric tests for the theme name and delete dialogs. They check that the name dialog's hint
 * is the base name, today's date and the current millis joined by underscores, that a typed name
 * reaches onConfirm, and that Cancel on either dialog calls onCancel and dismisses. Callbacks are
 * recorded in calls in the order they happen.
 */
package dialogs;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.edit.EditActivity;
import com.welnotix.edgelighting.activities.preview.PreviewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.dialog.CreateThemeDialog;
import ui.dialog.DeleteThemeDialog;

/** The editor's theme-name dialog and the preview's delete dialog, on their own activities. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDialogsTest {
    private final List<String> calls = new ArrayList<>();

    private CreateThemeDialog showCreateDialog() {
        // The activity is only constructed, not taken through its lifecycle, so its own start-up
        // never runs; the dialog uses it only as a context.
        CreateThemeDialog dialog = new CreateThemeDialog(Robolectric.buildActivity(EditActivity.class).get(), "Custom");
        dialog.listener = new CreateThemeDialog.CreateThemeListener() {
            @Override
            public void onConfirm(String name) {
                calls.add("confirm " + name);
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
    public void createThemeHintSuggestsNameDateAndMillis() {
        // The time is taken before the dialog exists, so the millis in its hint must lie between
        // this value and the time after.
        long before = System.currentTimeMillis();
        CreateThemeDialog dialog = showCreateDialog();
        String hint = String.valueOf(((EditText) dialog.findViewById(R.id.edit_text)).getHint());
        // The pattern and default locale must match what the dialog formats, or the prefix check
        // fails.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        assertTrue(hint, hint.startsWith("Custom_" + today + "_"));
        // Everything after the prefix must parse as a long; any other text throws
        // NumberFormatException and fails the test.
        long millis = Long.parseLong(hint.substring(("Custom_" + today + "_").length()));
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
    }

    @Test
    public void createHandsTypedNameAndCloses() {
        CreateThemeDialog dialog = showCreateDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Aurora");
        dialog.findViewById(R.id.btn_creative).performClick();
        assertEquals(List.of("confirm Aurora"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void createCancelCallsOnCancelAndCloses() {
        CreateThemeDialog dialog = showCreateDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(List.of("cancel"), calls);
        assertFalse(dialog.isShowing());
    }

    private DeleteThemeDialog showDeleteDialog() {
        // Like the create dialog, this one is shown on an activity that was only constructed.
        DeleteThemeDialog dialog = new DeleteThemeDialog(Robolectric.buildActivity(PreviewActivity.class).get());
        dialog.listener = new DeleteThemeDialog.DeleteThemeListener() {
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
    public void deleteCancelCancelsAndCloses() {
        DeleteThemeDialog cancel = showDeleteDialog();
        cancel.findViewById(R.id.btn_cancel).performClick();
        assertFalse(cancel.isShowing());
        // Dismissal is checked first, then that onCancel was the only callback.
        assertEquals(List.of("cancel"), calls);
    }
}
