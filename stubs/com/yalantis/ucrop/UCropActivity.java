// Stands in for uCrop's crop screen: cuts the centre of the image to the aspect ratio, scales it within the maximum size and writes a JPEG to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        // Crops straight away, unlike uCrop's activity, where the user frames the image before it
        // is saved.
        try (InputStream is = getContentResolver().openInputStream(in.getParcelableExtra(UCrop.EXTRA_INPUT))) {
            Bitmap src = BitmapFactory.decodeStream(is);
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
            int w = src.getWidth(), h = src.getHeight();
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) w = Math.round(h * ax / ay); else h = Math.round(w * ay / ax);
            }
            Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            int mx = in.getIntExtra(UCrop.EXTRA_MAX_X, 0), my = in.getIntExtra(UCrop.EXTRA_MAX_Y, 0);
            float scale = Math.min(1f, Math.min(mx > 0 ? (float) mx / w : 1f, my > 0 ? (float) my / h : 1f));
            if (scale < 1f) {
                crop = Bitmap.createScaledBitmap(crop, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
            try (OutputStream os = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                crop.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            // Any failure gives RESULT_CANCELED with no error extra; uCrop reports errors as
            // UCrop.RESULT_ERROR with the error attached.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
