/*
 * Stores the design page's views exactly as passed to its constructor, without looking any of them
 * up. It holds text buttons, two RecyclerViews, six pre images whose names pair with the run
 * buttons, and three seek rows. The rows use the same SeekBarRowBinding type as the border page.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import seekbar.SeekBarRowBinding;

/** Views of fragment_design, in the order DesignFragment passes them. */
public final class FragmentDesignBinding {
    public final NestedScrollView root;
    /**
     * All btn fields are TextViews, unlike the ImageView style buttons of the border binding.
     */
    public final TextView btnCenterHeight;
    public final TextView btnCenterWidth;
    public final TextView btnColor;
    public final TextView btnCustomBorder;
    public final TextView btnNone;
    public final TextView btnPhoto;
    public final TextView btnRRun;
    public final TextView btnRSnake;
    public final TextView btnRSnakeRun;
    public final TextView btnRun;
    public final TextView btnSnake;
    public final TextView btnSnakeRun;
    public final TextView btnWallpaper;
    /**
     * Typed as RecyclerView so callers can set adapters and layout managers without casting.
     */
    public final RecyclerView listIcon;
    public final RecyclerView listTitle;
    public final ConstraintLayout llLogo;
    /**
     * Six ImageViews whose names match btnRRun through btnSnakeRun one for one.
     */
    public final ImageView preRRun;
    public final ImageView preRSnake;
    public final ImageView preRSnakeRun;
    public final ImageView preRun;
    public final ImageView preSnake;
    public final ImageView preSnakeRun;
    /**
     * Because these rows share SeekBarRowBinding with the border page,
     * BorderPreviewPresenter.bindRow can drive them too.
     */
    public final SeekBarRowBinding skLocationX;
    public final SeekBarRowBinding skLocationY;
    public final SeekBarRowBinding skSizeLogo;
    public final TextView tvBackground;
    public final TextView tvBorderStyle;
    public final TextView tvLocationX;
    public final TextView tvLocationY;
    public final TextView tvLogoStyle;
    public final TextView tvRunStyle;
    public final TextView tvSizeLogo;
    public final TextView warningLogoStyle;

    /**
     * As in the border binding, parameters after root run in alphabetical order of the field
     * names. Long runs of TextView parameters mean a swapped pair compiles and binds the wrong
     * view.
     */
    public FragmentDesignBinding(NestedScrollView root, TextView btnCenterHeight, TextView btnCenterWidth, TextView btnColor, TextView btnCustomBorder, TextView btnNone, TextView btnPhoto, TextView btnRRun, TextView btnRSnake, TextView btnRSnakeRun, TextView btnRun, TextView btnSnake, TextView btnSnakeRun, TextView btnWallpaper, RecyclerView listIcon, RecyclerView listTitle, ConstraintLayout llLogo, ImageView preRRun, ImageView preRSnake, ImageView preRSnakeRun, ImageView preRun, ImageView preSnake, ImageView preSnakeRun, SeekBarRowBinding skLocationX, SeekBarRowBinding skLocationY, SeekBarRowBinding skSizeLogo, TextView tvBackground, TextView tvBorderStyle, TextView tvLocationX, TextView tvLocationY, TextView tvLogoStyle, TextView tvRunStyle, TextView tvSizeLogo, TextView warningLogoStyle) {
        this.root = root;
        this.btnCenterHeight = btnCenterHeight;
        this.btnCenterWidth = btnCenterWidth;
        this.btnColor = btnColor;
        this.btnCustomBorder = btnCustomBorder;
        this.btnNone = btnNone;
        this.btnPhoto = btnPhoto;
        this.btnRRun = btnRRun;
        this.btnRSnake = btnRSnake;
        this.btnRSnakeRun = btnRSnakeRun;
        this.btnRun = btnRun;
        this.btnSnake = btnSnake;
        this.btnSnakeRun = btnSnakeRun;
        this.btnWallpaper = btnWallpaper;
        this.listIcon = listIcon;
        this.listTitle = listTitle;
        this.llLogo = llLogo;
        this.preRRun = preRRun;
        this.preRSnake = preRSnake;
        this.preRSnakeRun = preRSnakeRun;
        this.preRun = preRun;
        this.preSnake = preSnake;
        this.preSnakeRun = preSnakeRun;
        this.skLocationX = skLocationX;
        this.skLocationY = skLocationY;
        this.skSizeLogo = skSizeLogo;
        this.tvBackground = tvBackground;
        this.tvBorderStyle = tvBorderStyle;
        this.tvLocationX = tvLocationX;
        this.tvLocationY = tvLocationY;
        this.tvLogoStyle = tvLogoStyle;
        this.tvRunStyle = tvRunStyle;
        this.tvSizeLogo = tvSizeLogo;
        this.warningLogoStyle = warningLogoStyle;
    }

    /**
     * Returns root, the view that contains every other field.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
