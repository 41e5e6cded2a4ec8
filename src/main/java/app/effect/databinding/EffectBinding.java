/*
 * Groups the views of the effect-settings layout as final public fields, so callers reach each one
 * directly. The constructor takes every view in declaration order and stores it unchanged. It does
 * no lookup, null check or listener setup. The fields form groups: the gradient-kind buttons and
 * their container, colour-count buttons with labels, eight direction icons each paired with a
 * label, a reverse toggle, two border-colour switches with their overlay and cover views, and the
 * colour list and colour pager.
 */
package app.effect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kyleduo.switchbutton.SwitchButton;

/** Views of fragment_effect, in the order EffectFragment passes them; btn2Colors..btn4Colors are the count buttons. */
public final class EffectBinding {
    /**
     * root is the outermost scrolling view, and getRoot returns this same instance.
     */
    public final NestedScrollView root;
    public final ImageView btn2Colors;
    public final ImageView btn3Colors;
    public final ImageView btn4Colors;
    /**
     * btnLinear and btnSweep are TextViews, unlike the colour-count and reverse buttons, which are
     * ImageViews.
     */
    public final TextView btnLinear;
    public final ImageView btnReverse;
    public final TextView btnSweep;
    public final ConstraintLayout llLinear;
    /**
     * The eight rb direction icons pair by suffix with the eight tv direction labels below, for
     * example rbLToR with tvLToR.
     */
    public final ImageView rbBToT;
    public final ImageView rbBlToTr;
    public final ImageView rbBrToTl;
    public final ImageView rbLToR;
    public final ImageView rbRToL;
    public final ImageView rbTToB;
    public final ImageView rbTlToBr;
    public final ImageView rbTrToBl;
    public final RecyclerView rvColor;
    /**
     * The two SwitchButton fields are the only views here from outside the platform and AndroidX.
     */
    public final SwitchButton sbChooseBorderColor;
    public final SwitchButton sbCustomizeBorderColor;
    public final TextView tv2Colors;
    public final TextView tv3Colors;
    public final TextView tv4Colors;
    public final TextView tvBToT;
    public final TextView tvBlToTr;
    public final TextView tvBrToTl;
    public final TextView tvChooseBorderColor;
    public final TextView tvCustomizeBorderColor;
    public final TextView tvLToR;
    public final TextView tvRToL;
    public final TextView tvReverse;
    public final TextView tvRunStyle;
    public final TextView tvTToB;
    public final TextView tvTlToBr;
    public final TextView tvTrToBl;
    /**
     * These four are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View viewOffClickChooseColors;
    public final View viewOffClickCustomizeColors;
    public final View viewSbChoose;
    public final View viewSbCustomize;
    public final ViewPager2 vpColors;

    /**
     * Arguments must come in field order. Long runs share a type (ImageView, TextView), so swapped
     * arguments still compile and bind the wrong view to a field.
     */
    public EffectBinding(NestedScrollView root, ImageView btn2Colors, ImageView btn3Colors, ImageView btn4Colors, TextView btnLinear, ImageView btnReverse, TextView btnSweep, ConstraintLayout llLinear, ImageView rbBToT, ImageView rbBlToTr, ImageView rbBrToTl, ImageView rbLToR, ImageView rbRToL, ImageView rbTToB, ImageView rbTlToBr, ImageView rbTrToBl, RecyclerView rvColor, SwitchButton sbChooseBorderColor, SwitchButton sbCustomizeBorderColor, TextView tv2Colors, TextView tv3Colors, TextView tv4Colors, TextView tvBToT, TextView tvBlToTr, TextView tvBrToTl, TextView tvChooseBorderColor, TextView tvCustomizeBorderColor, TextView tvLToR, TextView tvRToL, TextView tvReverse, TextView tvRunStyle, TextView tvTToB, TextView tvTlToBr, TextView tvTrToBl, View viewOffClickChooseColors, View viewOffClickCustomizeColors, View viewSbChoose, View viewSbCustomize, ViewPager2 vpColors) {
        this.root = root;
        this.btn2Colors = btn2Colors;
        this.btn3Colors = btn3Colors;
        this.btn4Colors = btn4Colors;
        this.btnLinear = btnLinear;
        this.btnReverse = btnReverse;
        this.btnSweep = btnSweep;
        this.llLinear = llLinear;
        this.rbBToT = rbBToT;
        this.rbBlToTr = rbBlToTr;
        this.rbBrToTl = rbBrToTl;
        this.rbLToR = rbLToR;
        this.rbRToL = rbRToL;
        this.rbTToB = rbTToB;
        this.rbTlToBr = rbTlToBr;
        this.rbTrToBl = rbTrToBl;
        this.rvColor = rvColor;
        this.sbChooseBorderColor = sbChooseBorderColor;
        this.sbCustomizeBorderColor = sbCustomizeBorderColor;
        this.tv2Colors = tv2Colors;
        this.tv3Colors = tv3Colors;
        this.tv4Colors = tv4Colors;
        this.tvBToT = tvBToT;
        this.tvBlToTr = tvBlToTr;
        this.tvBrToTl = tvBrToTl;
        this.tvChooseBorderColor = tvChooseBorderColor;
        this.tvCustomizeBorderColor = tvCustomizeBorderColor;
        this.tvLToR = tvLToR;
        this.tvRToL = tvRToL;
        this.tvReverse = tvReverse;
        this.tvRunStyle = tvRunStyle;
        this.tvTToB = tvTToB;
        this.tvTlToBr = tvTlToBr;
        this.tvTrToBl = tvTrToBl;
        this.viewOffClickChooseColors = viewOffClickChooseColors;
        this.viewOffClickCustomizeColors = viewOffClickCustomizeColors;
        this.viewSbChoose = viewSbChoose;
        this.viewSbCustomize = viewSbCustomize;
        this.vpColors = vpColors;
    }

    /**
     * Returns the stored root; nothing is inflated or looked up here.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
