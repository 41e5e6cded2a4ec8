/*
 * An activity with no layout of its own that runs the system image picker and turns its result
 * into a file path. onCreate launches the picker once. onActivityResult streams the picked content
 * into a new file under files/custom_border and always finishes, whatever the outcome.
 */
package com.welnotix.edgelighting.activities.customborder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks the image for a custom border: opens the image picker, copies the chosen image into the
 * app's files and returns its path as "data_intent". Nothing chosen returns RESULT_CANCELED.
 */
public final class CustomBorderActivity extends Activity {
    public static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start launches the picker; after recreation the picker is already running,
        // and its result still arrives here.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an empty result skips the copy and sets no
        // result, so the caller gets the default RESULT_CANCELED.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File dir = new File(getFilesDir(), "custom_border");
            // The result of mkdirs is ignored; if the folder cannot be made, opening the output
            // stream fails and lands in the catch.
            dir.mkdirs();
            // The name is the current time in milliseconds; .png is only a name, because the bytes
            // are copied unchanged whatever the picked format.
            File file = new File(dir, System.currentTimeMillis() + ".png");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The extra carries the absolute path of the copy, not the picked content Uri.
                setResult(RESULT_OK, new Intent().putExtra("data_intent", file.getAbsolutePath()));
            } catch (Exception e) {
                // Any failure while opening or copying replaces the result with RESULT_CANCELED.
                setResult(RESULT_CANCELED);
            }
        }
        // finish runs on every path, so this activity closes as soon as the picker returns.
        finish();
    }
}
