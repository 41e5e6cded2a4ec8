/*
 * Builds a settings screen where the user picks one of four border shapes and tunes the chosen
 * shape. onCreateView inflates the layout, looks up each required child view in a fixed order and
 * packs them into a FragmentBorderBinding; if any lookup fails, it throws an exception naming that
 * view. onViewCreated styles the labels, restores the selected shape from the theme item's
 * borderStyle, wires the four style buttons to selectStyle and hands the binding to a
 * BorderPreviewPresenter. selectStyle stores a borderStyle code from 200 to 203, builds the
 * matching controller once, refreshes the preview and shows only that shape's settings panel.
 * onStart shows or hides the run-speed controls from runStyle.
 */
package app.border.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.theme.BaseFragment;
import com.welnotix.edgelighting.R;
import com.zipoapps.ads.PhShimmerNativeAdView;
import controller.BorderPreviewPresenter;
import controller.HoleStyleController;
import controller.InfinityStyleController;
import controller.NotchStyleController;
import databinding.FragmentBorderBinding;
import insets.EdgeToEdgeKt;
import seekbar.SeekBarRowBinding;
import views.TextHelpers;
import views.ViewUtils;

/**
 * Reads and writes the object returned by getThemeItem() and asks getPreview() to redraw. Both
 * come from BaseFragment, so every method here that uses them relies on that base class.
 */
public final class BorderFragment extends BaseFragment {
    /**
     * Style index 0 is the index selectStyle treats as the default shape, which it stores as
     * borderStyle 200.
     */
    public static final int DEFAULT_STYLE = 0;
    /**
     * Assigned only when onCreateView finds every required view. onViewCreated, onStart and
     * selectStyle all read views through it, so they must not run before onCreateView has returned
     * successfully.
     */
    public FragmentBorderBinding binding;
    /**
     * Each style controller is built on the first selection of its style and kept in its field, so
     * selecting the same style again does not build a second one for the same view.
     */
    public NotchStyleController notchController;
    public HoleStyleController holeController;
    public InfinityStyleController infinityController;

    /**
     * Inflates with a null parent and attachToRoot false, so the root is returned unattached and
     * any layout_ attributes on the root element are not applied against a parent. The host
     * attaches the returned view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_border, null, false);
        // Set to each ID just before that ID is looked up. After a break it still holds the ID of
        // the view that was not found, and the error message after the block reads it.
        int id;
        // Each failed lookup breaks out of this labelled block. The block ends in a return, so
        // control reaches the lines after it only when some required view is missing.
        missingId:
        {
            id = R.id.btn_default;
            // Each result is checked for null before it is cast to a concrete type or used. The
            // first missing view in this order is the one reported, even if later views are
            // missing too.
            ImageView btnDefault = (ImageView) ViewUtils.findChildViewById(id, view);
            if (btnDefault == null) {
                break missingId;
            }
            id = R.id.btn_hole;
            ImageView btnHole = (ImageView) ViewUtils.findChildViewById(id, view);
            if (btnHole == null) {
                break missingId;
            }
            id = R.id.btn_infinity;
            ImageView btnInfinity = (ImageView) ViewUtils.findChildViewById(id, view);
            if (btnInfinity == null) {
                break missingId;
            }
            id = R.id.btn_notch;
            ImageView btnNotch = (ImageView) ViewUtils.findChildViewById(id, view);
            if (btnNotch == null) {
                break missingId;
            }
            id = R.id.ll_hole;
            ConstraintLayout llHole = (ConstraintLayout) ViewUtils.findChildViewById(id, view);
            if (llHole == null) {
                break missingId;
            }
            id = R.id.ll_infinity;
            ConstraintLayout llInfinity = (ConstraintLayout) ViewUtils.findChildViewById(id, view);
            if (llInfinity == null) {
                break missingId;
            }
            id = R.id.ll_notch;
            ConstraintLayout llNotch = (ConstraintLayout) ViewUtils.findChildViewById(id, view);
            if (llNotch == null) {
                break missingId;
            }
            id = R.id.rb_circle;
            ImageView rbCircle = (ImageView) ViewUtils.findChildViewById(id, view);
            if (rbCircle == null) {
                break missingId;
            }
            id = R.id.rb_infinity_u;
            ImageView rbInfinityU = (ImageView) ViewUtils.findChildViewById(id, view);
            if (rbInfinityU == null) {
                break missingId;
            }
            id = R.id.rb_infinity_v;
            ImageView rbInfinityV = (ImageView) ViewUtils.findChildViewById(id, view);
            if (rbInfinityV == null) {
                break missingId;
            }
            id = R.id.rb_round;
            ImageView rbRound = (ImageView) ViewUtils.findChildViewById(id, view);
            if (rbRound == null) {
                break missingId;
            }
            id = R.id.sk_anim_speed;
            // Seek-bar rows are looked up as plain views and wrapped with SeekBarRowBinding.bind
            // only after their null check passes, so bind is never handed null.
            View skAnimSpeedView = ViewUtils.findChildViewById(id, view);
            if (skAnimSpeedView == null) {
                break missingId;
            }
            SeekBarRowBinding skAnimSpeed = SeekBarRowBinding.bind(skAnimSpeedView);
            id = R.id.sk_border_size;
            View skBorderSizeView = ViewUtils.findChildViewById(id, view);
            if (skBorderSizeView == null) {
                break missingId;
            }
            SeekBarRowBinding skBorderSize = SeekBarRowBinding.bind(skBorderSizeView);
            id = R.id.sk_hole_height;
            View skHoleHeightView = ViewUtils.findChildViewById(id, view);
            if (skHoleHeightView == null) {
                break missingId;
            }
            SeekBarRowBinding skHoleHeight = SeekBarRowBinding.bind(skHoleHeightView);
            id = R.id.sk_hole_position_left;
            View skHolePositionLeftView = ViewUtils.findChildViewById(id, view);
            if (skHolePositionLeftView == null) {
                break missingId;
            }
            SeekBarRowBinding skHolePositionLeft = SeekBarRowBinding.bind(skHolePositionLeftView);
            id = R.id.sk_hole_position_top;
            View skHolePositionTopView = ViewUtils.findChildViewById(id, view);
            if (skHolePositionTopView == null) {
                break missingId;
            }
            SeekBarRowBinding skHolePositionTop = SeekBarRowBinding.bind(skHolePositionTopView);
            id = R.id.sk_hole_radius;
            View skHoleRadiusView = ViewUtils.findChildViewById(id, view);
            if (skHoleRadiusView == null) {
                break missingId;
            }
            SeekBarRowBinding skHoleRadius = SeekBarRowBinding.bind(skHoleRadiusView);
            id = R.id.sk_infinity_height;
            View skInfinityHeightView = ViewUtils.findChildViewById(id, view);
            if (skInfinityHeightView == null) {
                break missingId;
            }
            SeekBarRowBinding skInfinityHeight = SeekBarRowBinding.bind(skInfinityHeightView);
            id = R.id.sk_infinity_radius;
            View skInfinityRadiusView = ViewUtils.findChildViewById(id, view);
            if (skInfinityRadiusView == null) {
                break missingId;
            }
            SeekBarRowBinding skInfinityRadius = SeekBarRowBinding.bind(skInfinityRadiusView);
            id = R.id.sk_infinity_width;
            View skInfinityWidthView = ViewUtils.findChildViewById(id, view);
            if (skInfinityWidthView == null) {
                break missingId;
            }
            SeekBarRowBinding skInfinityWidth = SeekBarRowBinding.bind(skInfinityWidthView);
            id = R.id.sk_notch_height;
            View skNotchHeightView = ViewUtils.findChildViewById(id, view);
            if (skNotchHeightView == null) {
                break missingId;
            }
            SeekBarRowBinding skNotchHeight = SeekBarRowBinding.bind(skNotchHeightView);
            id = R.id.sk_notch_radius_bottom;
            View skNotchRadiusBottomView = ViewUtils.findChildViewById(id, view);
            if (skNotchRadiusBottomView == null) {
                break missingId;
            }
            SeekBarRowBinding skNotchRadiusBottom = SeekBarRowBinding.bind(skNotchRadiusBottomView);
            id = R.id.sk_notch_radius_top;
            View skNotchRadiusTopView = ViewUtils.findChildViewById(id, view);
            if (skNotchRadiusTopView == null) {
                break missingId;
            }
            SeekBarRowBinding skNotchRadiusTop = SeekBarRowBinding.bind(skNotchRadiusTopView);
            id = R.id.sk_notch_width_bottom;
            View skNotchWidthBottomView = ViewUtils.findChildViewById(id, view);
            if (skNotchWidthBottomView == null) {
                break missingId;
            }
            SeekBarRowBinding skNotchWidthBottom = SeekBarRowBinding.bind(skNotchWidthBottomView);
            id = R.id.sk_notch_width_top;
            View skNotchWidthTopView = ViewUtils.findChildViewById(id, view);
            if (skNotchWidthTopView == null) {
                break missingId;
            }
            SeekBarRowBinding skNotchWidthTop = SeekBarRowBinding.bind(skNotchWidthTopView);
            id = R.id.sk_radius_bottom;
            View skRadiusBottomView = ViewUtils.findChildViewById(id, view);
            if (skRadiusBottomView == null) {
                break missingId;
            }
            SeekBarRowBinding skRadiusBottom = SeekBarRowBinding.bind(skRadiusBottomView);
            id = R.id.sk_radius_top;
            View skRadiusTopView = ViewUtils.findChildViewById(id, view);
            if (skRadiusTopView == null) {
                break missingId;
            }
            SeekBarRowBinding skRadiusTop = SeekBarRowBinding.bind(skRadiusTopView);
            id = R.id.sk_speed_run;
            View skSpeedRunView = ViewUtils.findChildViewById(id, view);
            if (skSpeedRunView == null) {
                break missingId;
            }
            SeekBarRowBinding skSpeedRun = SeekBarRowBinding.bind(skSpeedRunView);
            id = R.id.styleLayout;
            // styleLayout and v_ads are checked for presence but are not kept in locals or passed
            // to the binding. The screen still fails to open without them.
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_anim_speed;
            TextView tvAnimSpeed = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvAnimSpeed == null) {
                break missingId;
            }
            id = R.id.tv_border_setting;
            TextView tvBorderSetting = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvBorderSetting == null) {
                break missingId;
            }
            id = R.id.tv_border_size;
            TextView tvBorderSize = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvBorderSize == null) {
                break missingId;
            }
            id = R.id.tv_circle;
            TextView tvCircle = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvCircle == null) {
                break missingId;
            }
            id = R.id.tvDefault;
            TextView tvDefault = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvDefault == null) {
                break missingId;
            }
            id = R.id.tvHole;
            TextView tvHole = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvHole == null) {
                break missingId;
            }
            id = R.id.tv_hole_height;
            TextView tvHoleHeight = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvHoleHeight == null) {
                break missingId;
            }
            id = R.id.tv_hole_position_left;
            TextView tvHolePositionLeft = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvHolePositionLeft == null) {
                break missingId;
            }
            id = R.id.tv_hole_position_top;
            TextView tvHolePositionTop = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvHolePositionTop == null) {
                break missingId;
            }
            id = R.id.tv_hole_radius;
            TextView tvHoleRadius = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvHoleRadius == null) {
                break missingId;
            }
            id = R.id.tvInfinity;
            TextView tvInfinity = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvInfinity == null) {
                break missingId;
            }
            id = R.id.tv_infinity_height;
            TextView tvInfinityHeight = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvInfinityHeight == null) {
                break missingId;
            }
            id = R.id.tv_infinity_radius;
            TextView tvInfinityRadius = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvInfinityRadius == null) {
                break missingId;
            }
            id = R.id.tv_infinity_u;
            TextView tvInfinityU = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvInfinityU == null) {
                break missingId;
            }
            id = R.id.tv_infinity_v;
            TextView tvInfinityV = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvInfinityV == null) {
                break missingId;
            }
            id = R.id.tv_infinity_width;
            TextView tvInfinityWidth = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvInfinityWidth == null) {
                break missingId;
            }
            id = R.id.tvNotch;
            TextView tvNotch = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvNotch == null) {
                break missingId;
            }
            id = R.id.tv_notch_height;
            TextView tvNotchHeight = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvNotchHeight == null) {
                break missingId;
            }
            id = R.id.tv_notch_radius_bottom;
            TextView tvNotchRadiusBottom = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvNotchRadiusBottom == null) {
                break missingId;
            }
            id = R.id.tv_notch_radius_top;
            TextView tvNotchRadiusTop = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvNotchRadiusTop == null) {
                break missingId;
            }
            id = R.id.tv_notch_width_bottom;
            TextView tvNotchWidthBottom = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvNotchWidthBottom == null) {
                break missingId;
            }
            id = R.id.tv_notch_width_top;
            TextView tvNotchWidthTop = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvNotchWidthTop == null) {
                break missingId;
            }
            id = R.id.tv_radius_bottom;
            TextView tvRadiusBottom = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvRadiusBottom == null) {
                break missingId;
            }
            id = R.id.tv_radius_top;
            TextView tvRadiusTop = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvRadiusTop == null) {
                break missingId;
            }
            id = R.id.tv_round;
            TextView tvRound = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvRound == null) {
                break missingId;
            }
            id = R.id.tv_speed_run;
            TextView tvSpeedRun = (TextView) ViewUtils.findChildViewById(id, view);
            if (tvSpeedRun == null) {
                break missingId;
            }
            id = R.id.v_ads;
            if ((PhShimmerNativeAdView) ViewUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            // The cast assumes the inflated root element is a NestedScrollView. Any other root
            // type makes this line throw ClassCastException even when all children are present.
            NestedScrollView root = (NestedScrollView) view;
            // Arguments are positional, and many share a type, such as the TextViews and
            // SeekBarRowBindings. Reordering them would still compile but would bind the wrong
            // views to the wrong fields, so keep this order in step with the constructor's
            // parameters.
            this.binding = new FragmentBorderBinding(root,
                    btnDefault, btnHole, btnInfinity, btnNotch, llHole,
                    llInfinity, llNotch, rbCircle, rbInfinityU, rbInfinityV,
                    rbRound, skAnimSpeed, skBorderSize, skHoleHeight, skHolePositionLeft,
                    skHolePositionTop, skHoleRadius, skInfinityHeight, skInfinityRadius,
                    skInfinityWidth, skNotchHeight, skNotchRadiusBottom, skNotchRadiusTop,
                    skNotchWidthBottom, skNotchWidthTop, skRadiusBottom, skRadiusTop, skSpeedRun,
                    tvAnimSpeed, tvBorderSetting, tvBorderSize, tvCircle, tvDefault, tvHole,
                    tvHoleHeight, tvHolePositionLeft, tvHolePositionTop, tvHoleRadius,
                    tvInfinity, tvInfinityHeight, tvInfinityRadius, tvInfinityU, tvInfinityV,
                    tvInfinityWidth, tvNotch, tvNotchHeight, tvNotchRadiusBottom,
                    tvNotchRadiusTop, tvNotchWidthBottom, tvNotchWidthTop, tvRadiusBottom,
                    tvRadiusTop, tvRound, tvSpeedRun);
            // Controllers built for an earlier view are wired to its binding: a new view needs its own.
            this.notchController = null;
            // Clearing all three controller fields makes the next selectStyle build fresh
            // controllers against this new binding instead of reusing ones tied to an older view.
            this.holeController = null;
            this.infinityController = null;
            // Returns the same object that was inflated, now typed as its root class.
            return root;
        }
        // Reached only after a break. getResources().getResourceName turns the numeric ID into its
        // full resource name, in the form package:id/entry. For example, a missing tv_round yields
        // a name ending in id/tv_round.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here, rather than returning a partly bound view, means the fragment never runs
        // with a binding that has null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Relies on binding having been set by onCreateView. It styles the labels first, then restores
     * the selected shape, then attaches the click listeners, and builds the preview presenter
     * last. The presenter is therefore created with the style already applied to the theme item.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Insets are applied to the root view before any child is styled.
        EdgeToEdgeKt.applyInsets(view);
        float titleSize = ViewUtils.getTextSizeTitleSettings(requireContext());
        TextView textView = this.binding.tvBorderSetting;
        // The size from ViewUtils is taken as raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        // The title label gets both the title size and the title typeface. The content labels
        // below use the content size instead.
        textView.setTypeface(ViewUtils.getTypefaceSettingTitle(requireContext()));
        // Content labels get the content text size through TextHelpers.setContentStyle, in pixels too.
        // tvInfinityRadius, the last one, is set directly below along with the content typeface.
        TextHelpers.setContentStyle(this.binding.tvAnimSpeed, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        // Each call asks ViewUtils for the content size again rather than reusing one value, so
        // all labels get the same size only if that call returns the same result each time.
        TextHelpers.setContentStyle(this.binding.tvBorderSize, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvRadiusTop, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvRadiusBottom, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvSpeedRun, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvDefault, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvNotch, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvHole, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvInfinity, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvNotchWidthTop, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvNotchWidthBottom, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvNotchHeight, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvNotchRadiusTop, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvNotchRadiusBottom, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvCircle, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvHolePositionLeft, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvHolePositionTop, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvHoleRadius, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvRound, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvInfinityU, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvInfinityV, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvInfinityWidth, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        TextHelpers.setContentStyle(this.binding.tvInfinityHeight, TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizeContentSettings(requireContext()), this);
        // Read once more for tvInfinityRadius, the only content label styled directly here rather
        // than through TextHelpers.
        float contentSize = ViewUtils.getTextSizeContentSettings(requireContext());
        TextView textView2 = this.binding.tvInfinityRadius;
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        textView2.setTypeface(ViewUtils.getTypefaceContentSettings(requireContext()));
        // Stored border styles 200..203 map to style indexes 0..3
        switch (getThemeItem().borderStyle) {
            // Stored code 200 restores index 0. selectStyle then writes 200 back, so the stored
            // value is unchanged, but the preview is still refreshed and the button image updated.
            case 200:
                selectStyle(0);
                break;
            case 201:
                selectStyle(1);
                break;
            // Code 202 restores the hole shape. Because onCreateView cleared holeController, this
            // builds a new HoleStyleController for the current binding.
            case 202:
                selectStyle(2);
                break;
            case 203:
                selectStyle(3);
                break;
            // For any other stored value selectStyle is not called. Every button keeps the image
            // it was inflated with, the panels keep their inflated visibility, and no controller
            // is built until a button is tapped.
            default:
                break;
        }
        // Tapping a button calls selectStyle with that button's index: default 0, notch 1, hole 2,
        // infinity 3. Tapping the shape already selected runs selectStyle again; it rewrites the
        // same code and refreshes, but builds no second controller.
        this.binding.btnDefault.setOnClickListener(v -> selectStyle(0));
        this.binding.btnNotch.setOnClickListener(v -> selectStyle(1));
        this.binding.btnHole.setOnClickListener(v -> selectStyle(2));
        this.binding.btnInfinity.setOnClickListener(v -> selectStyle(3));
        // The presenter is given the binding, the theme item and the preview, and no reference to
        // it is kept in this class.
        new BorderPreviewPresenter(this.binding, getThemeItem(), getPreview());
    }

    /**
     * Re-evaluated on every start, so a runStyle change made elsewhere shows when the user returns
     * to this screen.
     */
    @Override
    public final void onStart() {
        // The base class's onStart runs before this fragment reads runStyle.
        super.onStart();
        // One value is computed for both the label and its seek-bar row, so they cannot end up
        // with different visibility.
        int visibility;
        // The run-speed label and its seek bar are shown only when runStyle is nonzero. GONE
        // also removes them from the layout.
        if (getThemeItem().runStyle != 0) {
            // Any nonzero runStyle, positive or negative, shows the controls; only exactly 0 hides
            // them.
            visibility = View.VISIBLE;
            this.binding.tvSpeedRun.setVisibility(View.VISIBLE);
        } else {
            visibility = View.GONE;
            this.binding.tvSpeedRun.setVisibility(View.GONE);
        }
        // The seek-bar row's root view carries the same visibility as tvSpeedRun, so the whole row
        // appears or vanishes with its label.
        this.binding.skSpeedRun.getRoot().setVisibility(visibility);
    }

    /**
     * Resets all four buttons to their unselected images, then sets the chosen button's selected
     * image, stores its code, builds its controller if none exists and refreshes the preview. For
     * example, index 2 stores 202, builds a HoleStyleController only on its first call for this
     * view, and leaves only llHole visible. An index outside 0 to 3 leaves every button
     * unselected, writes no code, skips the refresh and hides all three panels.
     */
    public final void selectStyle(int style) {
        // Resetting all four first means at most one button shows its selected image afterwards,
        // whatever was selected before.
        this.binding.btnDefault.setImageResource(R.drawable.ic_style_default);
        this.binding.btnNotch.setImageResource(R.drawable.ic_style_notch);
        this.binding.btnHole.setImageResource(R.drawable.ic_style_hole);
        this.binding.btnInfinity.setImageResource(R.drawable.ic_style_infinity);
        switch (style) {
            case 0:
                // The default shape has no controller and no settings panel. It only stores 200
                // and refreshes the preview.
                this.binding.btnDefault.setImageResource(R.drawable.ic_style_default_select);
                getThemeItem().borderStyle = 200;
                // The refresh comes after the borderStyle write, so the preview is asked to redraw
                // only once the new code is in place.
                getPreview().refresh();
                break;
            case 1:
                this.binding.btnNotch.setImageResource(R.drawable.ic_style_notch_select);
                getThemeItem().borderStyle = 201;
                // The controller is created before the refresh below, so it already exists when
                // the preview is told to redraw with code 201.
                if (this.notchController == null) {
                    this.notchController = new NotchStyleController(this.binding, getThemeItem(), getPreview());
                }
                getPreview().refresh();
                break;
            case 2:
                this.binding.btnHole.setImageResource(R.drawable.ic_style_hole_select);
                getThemeItem().borderStyle = 202;
                if (this.holeController == null) {
                    // Same pattern for the hole shape: code 202 is written, then the controller is
                    // built once per view, then the preview is refreshed.
                    this.holeController = new HoleStyleController(this.binding, getThemeItem(), getPreview());
                }
                getPreview().refresh();
                break;
            case 3:
                this.binding.btnInfinity.setImageResource(R.drawable.ic_style_infinity_select);
                getThemeItem().borderStyle = 203;
                if (this.infinityController == null) {
                    // Same pattern for the infinity shape with code 203. Later taps on this button
                    // reuse the stored controller.
                    this.infinityController = new InfinityStyleController(this.binding, getThemeItem(), getPreview());
                }
                getPreview().refresh();
                break;
            default:
                break;
        }
        // All three panels are hidden before at most one is shown. GONE, rather than INVISIBLE,
        // lets hidden panels take no space in the scrolling layout.
        this.binding.llNotch.setVisibility(View.GONE);
        this.binding.llHole.setVisibility(View.GONE);
        this.binding.llInfinity.setVisibility(View.GONE);
        switch (style) {
            case 1:
                // Returning straight after showing one panel keeps the other two hidden.
                this.binding.llNotch.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.binding.llHole.setVisibility(View.VISIBLE);
                return;
            case 3:
                this.binding.llInfinity.setVisibility(View.VISIBLE);
                return;
            // Index 0 and any unknown index leave every style panel hidden.
            default:
                return;
        }
    }
}
