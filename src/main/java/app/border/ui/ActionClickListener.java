/*
 * Routes clicks on the design screen to the owning DesignFragment, choosing the action by the mode
 * fixed at construction. Two modes switch the list between titles and highlighted choice. One
 * loads assets and then reports a style change through DialogOkCallback. The rest pick the even
 * run styles, while MenuClickListener sets the odd ones.
 */
package app.border.ui;

import android.view.View;

import loader.AssetLoader;
import util.Checks;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once by the creator. Values 0 to 5 select a case, and any other value falls to the
     * default branch.
     */
    public final int mode;
    public final DesignFragment owner;

    public ActionClickListener(DesignFragment designFragment, int i) {
        this.mode = i;
        this.owner = designFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.highlightChoice(false);
                this.owner.useTitles = true;
                // This runs after the flag is changed, so the scroll already sees the new
                // useTitles value.
                this.owner.scrollToSelection();
                return;
            case 1:
                int i2 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                // The load uses the fragment's context, and when it completes DialogOkCallback
                // calls the listener's onStyleChanged.
                AssetLoader.load(this.owner.requireContext(), new DialogOkCallback(this.owner));
                return;
            case 2:
                int i3 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                // Mirror of mode 0, with the highlight on and titles off.
                this.owner.highlightChoice(true);
                this.owner.useTitles = false;
                this.owner.scrollToSelection();
                return;
            case 3:
                int i4 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(0);
                return;
            case 4:
                int i5 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(2);
                return;
            case 5:
                int i6 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(4);
                return;
            default:
                // Any mode outside 0 to 5, such as 6 or -1, sets run style 6.
                int i7 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(6);
                return;
        }
    }
}
