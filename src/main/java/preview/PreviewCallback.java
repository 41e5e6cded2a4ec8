/*
 * Runs as an AssetLoader callback on the main thread. When a config exists, its style is type 7
 * and content is set, it decodes the file into the preview's background and redraws; otherwise
 * nothing changes.
 */
package preview;

import android.graphics.BitmapFactory;

import com.welnotix.edgelighting.preview.MyPreview;

import loader.AssetLoader;

/** Loads the preview's wallpaper background (style type 7: the file named by the style's content). */
public final class PreviewCallback implements AssetLoader.LoadCallback {
    public final MyPreview preview;

    public PreviewCallback(MyPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onLoaded() {
        if (preview.config != null && preview.config.style.type == 7 && preview.config.style.content != null) {
            preview.setBmBg(BitmapFactory.decodeFile(preview.config.style.content));
            preview.invalidate();
        }
    }
}
