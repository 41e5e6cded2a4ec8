/*
 * When AssetLoader reports the load done, tells the design fragment's listener that the color
 * changed. MenuClickListener mode 1 starts this load.
 */
package app.border.ui;

import loader.AssetLoader;

public final class DialogCancelCallback implements AssetLoader.LoadCallback {
    public final DesignFragment owner;

    public DialogCancelCallback(DesignFragment designFragment) {
        this.owner = designFragment;
    }

    @Override
    public final void onLoaded() {
        DesignFragment.DesignListener designListener = this.owner.listener;
        // If no listener is set, the completion is dropped.
        if (designListener != null) {
            designListener.onColorChanged();
        }
    }
}
