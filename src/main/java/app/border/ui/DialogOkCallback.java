/*
 * When AssetLoader reports the load done, tells the design fragment's listener that the style
 * changed. ActionClickListener mode 1 starts this load.
 */
package app.border.ui;

import loader.AssetLoader;

public final class DialogOkCallback implements AssetLoader.LoadCallback {
    public final DesignFragment owner;

    public DialogOkCallback(DesignFragment designFragment) {
        this.owner = designFragment;
    }

    @Override
    public final void onLoaded() {
        DesignFragment.DesignListener designListener = this.owner.listener;
        if (designListener != null) {
            designListener.onStyleChanged();
        }
    }
}
