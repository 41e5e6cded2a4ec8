// Stand-in for androidx.activity.result.ActivityResultLauncher: starts what a registered contract describes.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /**
     * Only this method exists here; androidx also declares unregister and launching with options.
     */
    public abstract void launch(I input);
}
