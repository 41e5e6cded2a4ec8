/*
 * Holds main-screen views that the caller has already found and passes in; nothing is looked up or
 * inflated here. MainActionListener switches pages through vp2.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.edgelighting.custom.TextGradient;

/** Views of activity_main that MainActivity uses. */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnEdit;
    public final ImageView btnHome;
    public final View btnPremium;
    public final ImageView btnSetting;
    public final ImageView btnTheme;
    public final ImageView btnWallpaper;
    public final TextGradient textEdge;
    public final ViewPager2 vp2;

    /**
     * Arguments are stored as given, in parameter order, so two ImageViews passed in swapped order
     * would bind the wrong buttons without any error.
     */
    public ActivityMainBinding(ConstraintLayout rootView, ImageView btnEdit, ImageView btnHome, View btnPremium,
                               ImageView btnSetting, ImageView btnTheme, ImageView btnWallpaper,
                               TextGradient textEdge, ViewPager2 vp2) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnHome = btnHome;
        this.btnPremium = btnPremium;
        this.btnSetting = btnSetting;
        this.btnTheme = btnTheme;
        this.btnWallpaper = btnWallpaper;
        this.textEdge = textEdge;
        this.vp2 = vp2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
