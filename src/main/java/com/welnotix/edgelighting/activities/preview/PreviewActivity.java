/*
 * Displays one theme decoded from JSON and offers apply, edit and delete actions. Their effects
 * are written to the stored theme list and to the key_theme preference, which holds the index of
 * the applied theme in that list, or -1 for none. Premium themes route apply and edit to the offer
 * until premium is owned. Every action that changes stored data closes the screen with RESULT_OK.
 */
package com.welnotix.edgelighting.activities.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import listeners.SharedCallback;
import com.google.gson.Gson;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.edit.EditActivity;
import com.welnotix.edgelighting.preview.MyPreview;

import java.util.ArrayList;

import model.ThemeItem;
import premium.PremiumLauncher;
import ui.dialog.DeleteThemeDialog;
import utils.PrefsUtils;
import views.ViewUtils;

/**
 * Shows one theme (extra "create_preview"). Status 0 comes from Home, status 1 from My themes at
 * "position_preview". Apply makes it the current theme and returns RESULT_OK; Edit opens the editor,
 * whose result 333 closes this screen with RESULT_OK (SharedCallback); Delete (status 1) removes it.
 */
public final class PreviewActivity extends AppCompatActivity {
    public ThemeItem myItem;
    /**
     * status and position come straight from the extras, defaulting to 0; position indexes the
     * stored theme list and matters only when status is 1.
     */
    public int status;
    public int position;
    public boolean premium;
    public ActivityResultLauncher<Intent> editLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        Intent intent = getIntent();
        status = intent.getIntExtra("status_preview", 0);
        position = intent.getIntExtra("position_preview", 0);
        premium = intent.getBooleanExtra("premium_preview", false);
        // myItem is a new object decoded from the extra, so nothing done here changes the caller's
        // copy.
        myItem = new Gson().fromJson(intent.getStringExtra("create_preview"), ThemeItem.class);
        ((MyPreview) findViewById(R.id.my_preview)).setMyItem(myItem);
        // The Activity Result API requires the launcher to be registered before the activity
        // starts, which is why it is done in onCreate.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SharedCallback(this, 0));
        // Only stored themes offer Delete; a theme from Home has no position in the list to
        // remove.
        findViewById(R.id.btn_delete).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_apply).setOnClickListener(v -> apply());
        findViewById(R.id.btn_edit_theme).setOnClickListener(v -> edit());
        findViewById(R.id.btn_delete).setOnClickListener(v -> askDelete());
    }

    /** A premium theme needs premium: while unpaid the offer opens instead, and true is returned. */
    private boolean offerPremium(String source) {
        // premium comes from the extra, so themes not marked premium skip the check entirely.
        if (premium && !ViewUtils.hasPremium()) {
            PremiumLauncher.openPremium(this, source);
            return true;
        }
        return false;
    }

    public void apply() {
        if (offerPremium("preview_apply")) {
            return;
        }
        // For a stored theme, the applied index is its own position.
        int applied = position;
        if (status == 0) {
            ArrayList<ThemeItem> list = PrefsUtils.loadThemes(this);
            // A Home theme is inserted at the front of My themes, so it becomes index 0 and the
            // others shift up by one. The applied index is then overwritten with 0, so the shift
            // needs no fix-up.
            list.add(0, myItem);
            PrefsUtils.saveThemes(this, list);
            applied = 0;
        }
        // key_theme stores only the index; saveCurrentTheme also stores the item itself.
        PrefsUtils.putInt(this, "key_theme", applied);
        PrefsUtils.saveCurrentTheme(this, myItem);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Premium as for apply. From Home the editor creates a theme from this one (mode 1, no position, as
     * the main screen's Edit button opens it); from My themes it edits the one at its position (mode 2).
     */
    public void edit() {
        if (offerPremium("preview_edit")) {
            return;
        }
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("create_edit", status == 0 ? 1 : 2);
        if (status == 1) {
            intent.putExtra("pos_edit", position);
        }
        // The theme travels as JSON, so the editor works on its own copy.
        intent.putExtra("create_theme", new Gson().toJson(myItem));
        // The editor's result comes back to the SharedCallback registered in onCreate.
        editLauncher.launch(intent);
    }

    public void askDelete() {
        DeleteThemeDialog dialog = new DeleteThemeDialog(this);
        // Only confirm deletes; onCancel does nothing.
        dialog.listener = new DeleteThemeDialog.DeleteThemeListener() {
            @Override
            public void onConfirm() {
                delete();
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show();
    }

    /** Removes the theme; the applied mark stays on the same theme, or goes if it was this one. */
    public void delete() {
        ArrayList<ThemeItem> list = PrefsUtils.loadThemes(this);
        // position must be a valid index of the stored list, or remove throws
        // IndexOutOfBoundsException.
        list.remove(position);
        PrefsUtils.saveThemes(this, list);
        // With stored themes A, B, C, D and position 1 deleted, an applied index of 1 becomes -1,
        // 3 becomes 2, and 0 stays 0.
        int applied = PrefsUtils.getInt(this, "key_theme");
        if (applied == position) {
            PrefsUtils.putInt(this, "key_theme", -1);
        } else if (applied > position) {
            PrefsUtils.putInt(this, "key_theme", applied - 1);
        }
        setResult(RESULT_OK);
        finish();
    }
}
