/*
 * Holds the border page's views for BorderPreviewPresenter and the three style controllers, which
 * read its seek rows, option images and labels. The object only stores what its constructor
 * receives and looks nothing up. BorderPreviewPresenter binds skBorderSize, both corner radii,
 * skAnimSpeed and skSpeedRun. HoleStyleController binds the skHole rows, rbCircle, rbRound and
 * their labels, InfinityStyleController the skInfinity rows and the U and V options, and
 * NotchStyleController the skNotch rows.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import seekbar.SeekBarRowBinding;

/** Views of fragment_border, in the order BorderFragment passes them. */
public final class FragmentBorderBinding {
    /**
     * The scrolling root that getRoot returns; it contains every other field.
     */
    public final NestedScrollView root;
    public final ImageView btnDefault;
    public final ImageView btnHole;
    public final ImageView btnInfinity;
    public final ImageView btnNotch;
    public final ConstraintLayout llHole;
    public final ConstraintLayout llInfinity;
    public final ConstraintLayout llNotch;
    /**
     * Option images whose picture showShape swaps, ic_rb_empty for the chosen option and
     * ic_rb_not_empty for the other. Clicks on them or on their tv labels change the stored shape.
     */
    public final ImageView rbCircle;
    public final ImageView rbInfinityU;
    public final ImageView rbInfinityV;
    public final ImageView rbRound;
    /**
     * Each row carries a seekBar and its tvValue label, which bindRow sets up and keeps in step
     * with the item field it writes.
     */
    public final SeekBarRowBinding skAnimSpeed;
    public final SeekBarRowBinding skBorderSize;
    /**
     * Its whole row, reached through getRoot, is shown only while the hole shape is the rounded
     * one.
     */
    public final SeekBarRowBinding skHoleHeight;
    public final SeekBarRowBinding skHolePositionLeft;
    public final SeekBarRowBinding skHolePositionTop;
    /**
     * skHolePositionTop is the only row sized from the screen height, taking a quarter of it; the
     * other sized rows scale with the width.
     */
    public final SeekBarRowBinding skHoleRadius;
    public final SeekBarRowBinding skInfinityHeight;
    public final SeekBarRowBinding skInfinityRadius;
    public final SeekBarRowBinding skInfinityWidth;
    public final SeekBarRowBinding skNotchHeight;
    public final SeekBarRowBinding skNotchRadiusBottom;
    public final SeekBarRowBinding skNotchRadiusTop;
    public final SeekBarRowBinding skNotchWidthBottom;
    public final SeekBarRowBinding skNotchWidthTop;
    public final SeekBarRowBinding skRadiusBottom;
    public final SeekBarRowBinding skRadiusTop;
    /**
     * skAnimSpeed and skSpeedRun get a fixed range of 0 to 10 from BorderPreviewPresenter, while
     * the other rows get ranges from the screen size.
     */
    public final SeekBarRowBinding skSpeedRun;
    /**
     * Titles shown beside the rows and options. tvHoleHeight is hidden and shown together with
     * skHoleHeight, and tvCircle, tvRound, tvInfinityU and tvInfinityV also take clicks.
     */
    public final TextView tvAnimSpeed;
    public final TextView tvBorderSetting;
    public final TextView tvBorderSize;
    public final TextView tvCircle;
    public final TextView tvDefault;
    public final TextView tvHole;
    public final TextView tvHoleHeight;
    public final TextView tvHolePositionLeft;
    public final TextView tvHolePositionTop;
    public final TextView tvHoleRadius;
    public final TextView tvInfinity;
    public final TextView tvInfinityHeight;
    public final TextView tvInfinityRadius;
    public final TextView tvInfinityU;
    public final TextView tvInfinityV;
    public final TextView tvInfinityWidth;
    public final TextView tvNotch;
    public final TextView tvNotchHeight;
    public final TextView tvNotchRadiusBottom;
    public final TextView tvNotchRadiusTop;
    public final TextView tvNotchWidthBottom;
    public final TextView tvNotchWidthTop;
    public final TextView tvRadiusBottom;
    public final TextView tvRadiusTop;
    public final TextView tvRound;
    public final TextView tvSpeedRun;

    /**
     * After root, the parameters follow the fields in alphabetical order of their names. Many
     * neighbours share a type, so two swapped arguments still compile but bind the wrong view, and
     * the caller must pass them in exactly this order.
     */
    public FragmentBorderBinding(NestedScrollView root, ImageView btnDefault, ImageView btnHole, ImageView btnInfinity, ImageView btnNotch, ConstraintLayout llHole, ConstraintLayout llInfinity, ConstraintLayout llNotch, ImageView rbCircle, ImageView rbInfinityU, ImageView rbInfinityV, ImageView rbRound, SeekBarRowBinding skAnimSpeed, SeekBarRowBinding skBorderSize, SeekBarRowBinding skHoleHeight, SeekBarRowBinding skHolePositionLeft, SeekBarRowBinding skHolePositionTop, SeekBarRowBinding skHoleRadius, SeekBarRowBinding skInfinityHeight, SeekBarRowBinding skInfinityRadius, SeekBarRowBinding skInfinityWidth, SeekBarRowBinding skNotchHeight, SeekBarRowBinding skNotchRadiusBottom, SeekBarRowBinding skNotchRadiusTop, SeekBarRowBinding skNotchWidthBottom, SeekBarRowBinding skNotchWidthTop, SeekBarRowBinding skRadiusBottom, SeekBarRowBinding skRadiusTop, SeekBarRowBinding skSpeedRun, TextView tvAnimSpeed, TextView tvBorderSetting, TextView tvBorderSize, TextView tvCircle, TextView tvDefault, TextView tvHole, TextView tvHoleHeight, TextView tvHolePositionLeft, TextView tvHolePositionTop, TextView tvHoleRadius, TextView tvInfinity, TextView tvInfinityHeight, TextView tvInfinityRadius, TextView tvInfinityU, TextView tvInfinityV, TextView tvInfinityWidth, TextView tvNotch, TextView tvNotchHeight, TextView tvNotchRadiusBottom, TextView tvNotchRadiusTop, TextView tvNotchWidthBottom, TextView tvNotchWidthTop, TextView tvRadiusBottom, TextView tvRadiusTop, TextView tvRound, TextView tvSpeedRun) {
        this.root = root;
        this.btnDefault = btnDefault;
        this.btnHole = btnHole;
        this.btnInfinity = btnInfinity;
        this.btnNotch = btnNotch;
        this.llHole = llHole;
        this.llInfinity = llInfinity;
        this.llNotch = llNotch;
        this.rbCircle = rbCircle;
        this.rbInfinityU = rbInfinityU;
        this.rbInfinityV = rbInfinityV;
        this.rbRound = rbRound;
        this.skAnimSpeed = skAnimSpeed;
        this.skBorderSize = skBorderSize;
        this.skHoleHeight = skHoleHeight;
        this.skHolePositionLeft = skHolePositionLeft;
        this.skHolePositionTop = skHolePositionTop;
        this.skHoleRadius = skHoleRadius;
        this.skInfinityHeight = skInfinityHeight;
        this.skInfinityRadius = skInfinityRadius;
        this.skInfinityWidth = skInfinityWidth;
        this.skNotchHeight = skNotchHeight;
        this.skNotchRadiusBottom = skNotchRadiusBottom;
        this.skNotchRadiusTop = skNotchRadiusTop;
        this.skNotchWidthBottom = skNotchWidthBottom;
        this.skNotchWidthTop = skNotchWidthTop;
        this.skRadiusBottom = skRadiusBottom;
        this.skRadiusTop = skRadiusTop;
        this.skSpeedRun = skSpeedRun;
        this.tvAnimSpeed = tvAnimSpeed;
        this.tvBorderSetting = tvBorderSetting;
        this.tvBorderSize = tvBorderSize;
        this.tvCircle = tvCircle;
        this.tvDefault = tvDefault;
        this.tvHole = tvHole;
        this.tvHoleHeight = tvHoleHeight;
        this.tvHolePositionLeft = tvHolePositionLeft;
        this.tvHolePositionTop = tvHolePositionTop;
        this.tvHoleRadius = tvHoleRadius;
        this.tvInfinity = tvInfinity;
        this.tvInfinityHeight = tvInfinityHeight;
        this.tvInfinityRadius = tvInfinityRadius;
        this.tvInfinityU = tvInfinityU;
        this.tvInfinityV = tvInfinityV;
        this.tvInfinityWidth = tvInfinityWidth;
        this.tvNotch = tvNotch;
        this.tvNotchHeight = tvNotchHeight;
        this.tvNotchRadiusBottom = tvNotchRadiusBottom;
        this.tvNotchRadiusTop = tvNotchRadiusTop;
        this.tvNotchWidthBottom = tvNotchWidthBottom;
        this.tvNotchWidthTop = tvNotchWidthTop;
        this.tvRadiusBottom = tvRadiusBottom;
        this.tvRadiusTop = tvRadiusTop;
        this.tvRound = tvRound;
        this.tvSpeedRun = tvSpeedRun;
    }

    /**
     * Returns root, the view that holds every other field.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
