/*
 * Builds and drives a screen for editing a theme item's border colours. onCreateView inflates the
 * layout, looks up every required child view by ID, fails on the first one that is absent, and
 * wraps the rest in an EffectBinding kept in the binding field. onViewCreated then fills a
 * ViewPager2 with three palette fragments (two, three and four colours), scales text to the
 * screen, attaches click and colour listeners, hands the binding, theme item and preview to two
 * controllers, and shows the page stored in the theme item's paletteType. The binding field must
 * be set by onCreateView before onViewCreated, setSelectedPosition or onTypeButtonClick run, or
 * they throw. applyColorSettings writes a chosen palette back into the theme item and redraws the
 * preview.
 */
package app.border.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kyleduo.switchbutton.SwitchButton;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.preview.MyPreview;
import com.zipoapps.ads.PhShimmerNativeAdView;

import java.util.ArrayList;

import app.theme.BaseFragment;
import model.ThemeItem;
import views.ViewUtils;
import insets.EdgeToEdgeKt;
import actions.OrderedClickListener;
import util.Checks;
import adapter.EffectPagerAdapter;
import app.effect.databinding.EffectBinding;
import app.effect.controller.BorderController;
import app.effect.controller.EffectController;
import app.effect.controller.OptionListener;
import app.palette.TwoColorPaletteFragment;
import app.palette.ThreeColorPaletteFragment;
import app.palette.FourColorPaletteFragment;

/**
 * Shares its theme item and preview with its child palette fragments and controllers through
 * BaseFragment's getThemeItem and getPreview. Each read of a late-set field is guarded: a null
 * value throws through Checks.throwUninitializedPropertyAccessException with a label string, and
 * the following throw null is never reached.
 */
public final class EffectFragment extends BaseFragment {
    /**
     * Set only in onCreateView. Every later read checks it for null and reports the label
     * "bindingFragment" if it is still unset.
     */
    public EffectBinding binding;
    /**
     * Position 0 is the first page of the colour pager, the two-colour palette, because
     * onViewCreated adds that fragment first.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Built in onViewCreated from the current theme item. Its colorListener is set there too,
     * after the fragment has been added to the pager adapter.
     */
    public TwoColorPaletteFragment colors2Fragment;
    public ThreeColorPaletteFragment colors3Fragment;
    public FourColorPaletteFragment colors4Fragment;
    /**
     * Pages are numbered in the order addFragment is called, so indices 0, 1 and 2 hold the two-,
     * three- and four-colour palettes. setSelectedPosition relies on that order.
     */
    public EffectPagerAdapter pagerAdapter;

    // Stores the chosen palette in the theme item and redraws the preview.
    public static final void applyColorSettings(final EffectFragment fragment, final int groupColorIndex,
                                                final int[] colorSet, final int paletteType) {
        // paletteType and selectedPalette are written before the colour list is touched, so the
        // preview refresh at the end sees all three values together.
        fragment.getThemeItem().paletteType = paletteType;
        fragment.getThemeItem().selectedPalette = groupColorIndex;
        final ArrayList<Integer> colorArray = fragment.getThemeItem().customColors;
        Checks.checkNotNull(colorArray);
        // The existing list is cleared and refilled, not replaced, so anything holding this list
        // sees the new colours. An empty colorSet leaves it empty. If customColors is null, the
        // check throws before the list changes, but paletteType and selectedPalette are already
        // written.
        colorArray.clear();
        // Colours are appended in array order, so index i of colorSet ends up at index i of
        // customColors. For example, a colorSet of three ints gives a three-element list in that
        // same order. The list is fetched and checked again on each pass.
        for (final int colorValue : colorSet) {
            final ArrayList<Integer> paletteArray = fragment.getThemeItem().customColors;
            Checks.checkNotNull(paletteArray);
            paletteArray.add(colorValue);
        }
        // Runs only after the list is complete, so the preview never draws a half-filled palette.
        // It is skipped if any null check above throws.
        fragment.getPreview().refresh();
    }

    /**
     * Returns the NestedScrollView root only when every required child exists. Otherwise it throws
     * a NullPointerException naming the first missing ID, so a layout edit that drops or renames a
     * view fails here and not later.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Fails at once on a null inflater, before any inflation.
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false. The fragment returns the view and does not add it to container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_effect, container, false);
        // idx always holds the ID currently being looked up. When a lookup returns null, control
        // leaves the nested ifs with idx still naming that view, and the message after the last
        // brace is built from it. Keep each assignment just before its lookup, or the error will
        // name the wrong view.
        int idx = R.id.btn_2_colors;
        // Each lookup casts to the type the binding expects. A view with the right ID but the
        // wrong class throws ClassCastException here, not the missing-view error.
        final ImageView btn2Colors = (ImageView) ViewUtils.findChildViewById(idx, rootView);
        if (btn2Colors != null) {
            idx = R.id.btn_3_colors;
            final ImageView btn3Colors = (ImageView) ViewUtils.findChildViewById(idx, rootView);
            if (btn3Colors != null) {
                idx = R.id.btn_4_colors;
                final ImageView btn4Colors = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                if (btn4Colors != null) {
                    idx = R.id.btn_linear;
                    final TextView btnLinear = (TextView) ViewUtils.findChildViewById(idx, rootView);
                    if (btnLinear != null) {
                        idx = R.id.btn_reverse;
                        final ImageView btnReverse = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                        if (btnReverse != null) {
                            idx = R.id.btn_sweep;
                            final TextView btnSweep = (TextView) ViewUtils.findChildViewById(idx, rootView);
                            if (btnSweep != null) {
                                // The two layout_* containers must exist for this method to
                                // succeed, but they are not passed to EffectBinding. Only their
                                // presence is checked.
                                idx = R.id.layout_choose_border_color;
                                final ConstraintLayout layoutChooseBorderColor = (ConstraintLayout) ViewUtils.findChildViewById(idx, rootView);
                                if (layoutChooseBorderColor != null) {
                                    idx = R.id.layout_customize_border_color;
                                    final ConstraintLayout layoutCustomizeBorderColor = (ConstraintLayout) ViewUtils.findChildViewById(idx, rootView);
                                    if (layoutCustomizeBorderColor != null) {
                                        idx = R.id.ll_linear;
                                        final ConstraintLayout llLinear = (ConstraintLayout) ViewUtils.findChildViewById(idx, rootView);
                                        if (llLinear != null) {
                                            idx = R.id.rb_b_to_t;
                                            final ImageView rbBToT = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                            if (rbBToT != null) {
                                                idx = R.id.rb_bl_to_tr;
                                                final ImageView rbBlToTr = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                if (rbBlToTr != null) {
                                                    idx = R.id.rb_br_to_tl;
                                                    final ImageView rbBrToTl = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                    if (rbBrToTl != null) {
                                                        idx = R.id.rb_l_to_r;
                                                        final ImageView rbLToR = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                        if (rbLToR != null) {
                                                            idx = R.id.rb_r_to_l;
                                                            final ImageView rbRToL = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                            if (rbRToL != null) {
                                                                idx = R.id.rb_t_to_b;
                                                                final ImageView rbTToB = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                                if (rbTToB != null) {
                                                                    idx = R.id.rb_tl_to_br;
                                                                    final ImageView rbTlToBr = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                                    if (rbTlToBr != null) {
                                                                        idx = R.id.rb_tr_to_bl;
                                                                        final ImageView rbTrToBl = (ImageView) ViewUtils.findChildViewById(idx, rootView);
                                                                        if (rbTrToBl != null) {
                                                                            idx = R.id.rv_color;
                                                                            final RecyclerView rvColor = (RecyclerView) ViewUtils.findChildViewById(idx, rootView);
                                                                            if (rvColor != null) {
                                                                                idx = R.id.sb_choose_border_color;
                                                                                final SwitchButton sbChooseBorderColor = (SwitchButton) ViewUtils.findChildViewById(idx, rootView);
                                                                                if (sbChooseBorderColor != null) {
                                                                                    idx = R.id.sb_customize_border_color;
                                                                                    final SwitchButton sbCustomizeBorderColor = (SwitchButton) ViewUtils.findChildViewById(idx, rootView);
                                                                                    if (sbCustomizeBorderColor != null) {
                                                                                        idx = R.id.tv_2_colors;
                                                                                        final TextView tv2Colors = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                        if (tv2Colors != null) {
                                                                                            idx = R.id.tv_3_colors;
                                                                                            final TextView tv3Colors = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                            if (tv3Colors != null) {
                                                                                                idx = R.id.tv_4_colors;
                                                                                                final TextView tv4Colors = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                if (tv4Colors != null) {
                                                                                                    idx = R.id.tv_b_to_t;
                                                                                                    final TextView tvBToT = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                    if (tvBToT != null) {
                                                                                                        idx = R.id.tv_bl_to_tr;
                                                                                                        final TextView tvBlToTr = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                        if (tvBlToTr != null) {
                                                                                                            idx = R.id.tv_br_to_tl;
                                                                                                            final TextView tvBrToTl = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                            if (tvBrToTl != null) {
                                                                                                                idx = R.id.tv_choose_border_color;
                                                                                                                final TextView tvChooseBorderColor = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                if (tvChooseBorderColor != null) {
                                                                                                                    idx = R.id.tv_customize_border_color;
                                                                                                                    final TextView tvCustomizeBorderColor = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                    if (tvCustomizeBorderColor != null) {
                                                                                                                        idx = R.id.tv_l_to_r;
                                                                                                                        final TextView tvLToR = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                        if (tvLToR != null) {
                                                                                                                            idx = R.id.tv_r_to_l;
                                                                                                                            final TextView tvRToL = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                            if (tvRToL != null) {
                                                                                                                                idx = R.id.tv_reverse;
                                                                                                                                final TextView tvReverse = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                if (tvReverse != null) {
                                                                                                                                    idx = R.id.tv_run_style;
                                                                                                                                    final TextView tvRunStyle = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                    if (tvRunStyle != null) {
                                                                                                                                        idx = R.id.tv_t_to_b;
                                                                                                                                        final TextView tvTToB = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                        if (tvTToB != null) {
                                                                                                                                            idx = R.id.tv_tl_to_br;
                                                                                                                                            final TextView tvTlToBr = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                            if (tvTlToBr != null) {
                                                                                                                                                idx = R.id.tv_tr_to_bl;
                                                                                                                                                final TextView tvTrToBl = (TextView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                if (tvTrToBl != null) {
                                                                                                                                                    idx = R.id.v_ads;
                                                                                                                                                    // The native ad view is required like the other
                                                                                                                                                    // views and is checked here, but it is not among the
                                                                                                                                                    // values handed to EffectBinding.
                                                                                                                                                    final PhShimmerNativeAdView vAds = (PhShimmerNativeAdView) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                    if (vAds != null) {
                                                                                                                                                        idx = R.id.view_off_click_choose_colors;
                                                                                                                                                        final View viewOffClickChooseColors = ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                        if (viewOffClickChooseColors != null) {
                                                                                                                                                            idx = R.id.view_off_click_customize_colors;
                                                                                                                                                            final View viewOffClickCustomizeColors = ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                            if (viewOffClickCustomizeColors != null) {
                                                                                                                                                                idx = R.id.view_sb_choose;
                                                                                                                                                                final View viewSbChoose = ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                                if (viewSbChoose != null) {
                                                                                                                                                                    idx = R.id.view_sb_customize;
                                                                                                                                                                    final View viewSbCustomize = ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                                    if (viewSbCustomize != null) {
                                                                                                                                                                        idx = R.id.vp_colors;
                                                                                                                                                                        final ViewPager2 vpColors = (ViewPager2) ViewUtils.findChildViewById(idx, rootView);
                                                                                                                                                                        if (vpColors != null) {
                                                                                                                                                                            // The layout's root is cast, so fragment_effect must
                                                                                                                                                                            // have a NestedScrollView at its top, or this line
                                                                                                                                                                            // throws ClassCastException.
                                                                                                                                                                            final NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                                                                                                                                                                            // The argument order must match EffectBinding's
                                                                                                                                                                            // constructor exactly. Several arguments share a
                                                                                                                                                                            // type (ImageView, TextView, View), so a swap would
                                                                                                                                                                            // still compile but would bind the wrong widget.
                                                                                                                                                                            binding = new EffectBinding(nestedScrollView, btn2Colors, btn3Colors, btn4Colors, btnLinear, btnReverse, btnSweep, llLinear, rbBToT, rbBlToTr, rbBrToTl, rbLToR, rbRToL, rbTToB, rbTlToBr, rbTrToBl, rvColor, sbChooseBorderColor, sbCustomizeBorderColor, tv2Colors, tv3Colors, tv4Colors, tvBToT, tvBlToTr, tvBrToTl, tvChooseBorderColor, tvCustomizeBorderColor, tvLToR, tvRToL, tvReverse, tvRunStyle, tvTToB, tvTlToBr, tvTrToBl, viewOffClickChooseColors, viewOffClickCustomizeColors, viewSbChoose, viewSbCustomize, vpColors);
                                                                                                                                                                            // The root came from inflate and was just cast, so
                                                                                                                                                                            // this check guards the returned value's non-null
                                                                                                                                                                            // contract.
                                                                                                                                                                            Checks.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                                                                                                                                                            return nestedScrollView;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns idx into the resource's
        // full name for the message. For example, a missing btn_3_colors leaves idx at
        // R.id.btn_3_colors, and that name is what gets reported.
        final String resourceName = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run after onCreateView has set binding. The steps that follow, in order: build the
     * pager and its pages, style the text, attach listeners, start the controllers, then select
     * the stored page. Selecting last means the adapter already holds all three pages.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        // Applies window-inset handling to the root view before the rest of the setup.
        EdgeToEdgeKt.applyInsets(view);
        final FragmentManager childFragmentManager = getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        final Lifecycle lifecycle = getLifecycle();
        Checks.checkNotNullExpressionValue(lifecycle, "getLifecycle(...)");
        // The adapter is given the child fragment manager and this fragment's lifecycle, so the
        // palette pages are scoped to this fragment rather than to the activity.
        pagerAdapter = new EffectPagerAdapter(childFragmentManager, lifecycle);
        ThemeItem themeItem = getThemeItem();
        // Each palette fragment receives the value getThemeItem() returns at this point. The three
        // fragments and applyColorSettings all work through that accessor.
        colors2Fragment = new TwoColorPaletteFragment(themeItem);
        ThemeItem themeItem2 = getThemeItem();
        colors3Fragment = new ThreeColorPaletteFragment(themeItem2);
        ThemeItem themeItem3 = getThemeItem();
        colors4Fragment = new FourColorPaletteFragment(themeItem3);
        final EffectPagerAdapter effectPagerAdapter = pagerAdapter;
        // These strings are only labels passed to throwUninitializedPropertyAccessException when a
        // field is found null. They do not change behaviour.
        String str = "aFrag";
        // The fields were assigned a few lines above on the same call, so these guards only take
        // effect if that order is changed.
        if (effectPagerAdapter == null) {
            Checks.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        final TwoColorPaletteFragment twoColorPaletteFragment = colors2Fragment;
        String str2 = "c2ColorsFrag";
        if (twoColorPaletteFragment == null) {
            Checks.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Two-colour palette added first, so it becomes page 0.
        effectPagerAdapter.addFragment(twoColorPaletteFragment);
        final EffectPagerAdapter effectPagerAdapter2 = pagerAdapter;
        if (effectPagerAdapter2 == null) {
            Checks.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        final ThreeColorPaletteFragment threeColorPaletteFragment = colors3Fragment;
        String str3 = "c3ColorsFrag";
        if (threeColorPaletteFragment == null) {
            Checks.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        // Three-colour palette becomes page 1.
        effectPagerAdapter2.addFragment(threeColorPaletteFragment);
        final EffectPagerAdapter effectPagerAdapter3 = pagerAdapter;
        if (effectPagerAdapter3 == null) {
            Checks.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        final FourColorPaletteFragment fourColorPaletteFragment = colors4Fragment;
        String str4 = "c4ColorsFrag";
        if (fourColorPaletteFragment == null) {
            Checks.throwUninitializedPropertyAccessException(str4);
            throw null;
        }
        // Four-colour palette becomes page 2. All three are added before the adapter is attached
        // to the pager below.
        effectPagerAdapter3.addFragment(fourColorPaletteFragment);
        final EffectBinding effectBinding = binding;
        if (effectBinding == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        final EffectPagerAdapter effectPagerAdapter4 = pagerAdapter;
        if (effectPagerAdapter4 == null) {
            Checks.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // The adapter is attached only after all three pages are in it, so the pager sees a count
        // of three from the start.
        effectBinding.vpColors.setAdapter(effectPagerAdapter4);
        final EffectBinding effectBinding2 = binding;
        if (effectBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // Swiping is turned off, so the page changes only through setCurrentItem, as called from
        // setSelectedPosition.
        effectBinding2.vpColors.setUserInputEnabled(false);
        // Screen width in pixels, read once and used below for the width-based text sizes.
        final int widthPixels = requireContext().getResources().getDisplayMetrics().widthPixels;
        final EffectBinding effectBinding3 = binding;
        if (effectBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // Headings take the shared title size and typeface from ViewUtils. The returned
        // size is applied as pixels.
        final float p1 = ViewUtils.getTitleTextSize(requireContext());
        TextView tv = effectBinding3.tvCustomizeBorderColor;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, p1);
        tv.setTypeface(ViewUtils.getTitleTypeface(requireContext()));
        final EffectBinding effectBinding4 = binding;
        if (effectBinding4 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        final float p12 = ViewUtils.getTitleTextSize(requireContext());
        TextView tv2 = effectBinding4.tvChooseBorderColor;
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, p12);
        tv2.setTypeface(ViewUtils.getTitleTypeface(requireContext()));
        final EffectBinding effectBinding5 = binding;
        if (effectBinding5 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // These sizes are raw pixels scaled to screen
        // width. For example, 3% of 1080 px is 32.4 px.
        float f = (((float) widthPixels) * 3) / 100;
        // These sizes for the three colour-count labels are replaced further down by the 3.5%
        // values, so the later assignment is the one that shows.
        effectBinding5.tv2Colors.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        effectBinding5.tv3Colors.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        effectBinding5.tv4Colors.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        final EffectBinding effectBinding6 = binding;
        if (effectBinding6 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        final float p13 = ViewUtils.getTitleTextSize(requireContext());
        TextView tv3 = effectBinding6.tvRunStyle;
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, p13);
        tv3.setTypeface(ViewUtils.getTitleTypeface(requireContext()));
        final EffectBinding effectBinding7 = binding;
        if (effectBinding7 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // Run-style buttons use the shared button size and typeface, not the title ones. The size
        // is applied in pixels like the others.
        final float q1 = ViewUtils.getButtonTextSize(requireContext());
        TextView tv4 = effectBinding7.btnSweep;
        tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, q1);
        tv4.setTypeface(ViewUtils.getButtonTypeface(requireContext()));
        final EffectBinding effectBinding8 = binding;
        if (effectBinding8 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        final float q12 = ViewUtils.getButtonTextSize(requireContext());
        TextView tv5 = effectBinding8.btnLinear;
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, q12);
        tv5.setTypeface(ViewUtils.getButtonTypeface(requireContext()));
        final EffectBinding effectBinding9 = binding;
        if (effectBinding9 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        TextView tv6 = effectBinding9.tvReverse;
        // The reverse label reuses f, the 3%-of-width size computed above, but takes the button
        // typeface.
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        tv6.setTypeface(ViewUtils.getButtonTypeface(requireContext()));
        final EffectBinding effectBinding10 = binding;
        if (effectBinding10 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // 3.5% of width. For a 1080 px screen this is 1080 × 3.5 / 100 = 37.8 px, which overrides
        // the 32.4 px set earlier on the same three labels.
        float f2 = (((float) widthPixels) * 3.5f) / 100;
        effectBinding10.tv2Colors.setTextSize(TypedValue.COMPLEX_UNIT_PX, f2);
        effectBinding10.tv3Colors.setTextSize(TypedValue.COMPLEX_UNIT_PX, f2);
        effectBinding10.tv4Colors.setTextSize(TypedValue.COMPLEX_UNIT_PX, f2);
        // Same 3% formula as f, but with display metrics read again. For 1080 px it gives 32.4 px
        // for all eight direction labels.
        final float widthPixels2 = (((float) requireContext().getResources().getDisplayMetrics().widthPixels) * 3) / 100;
        final EffectBinding effectBinding11 = binding;
        if (effectBinding11 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        TextView tv7 = effectBinding11.tvTlToBr;
        tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        // Each direction label loads the font from the app's assets with its own createFromAsset
        // call. If that asset is missing, the call throws and the remaining setup here does not
        // run.
        tv7.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv8 = effectBinding11.tvTrToBl;
        tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv8.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv9 = effectBinding11.tvBrToTl;
        tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv9.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv10 = effectBinding11.tvBlToTr;
        tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv10.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv11 = effectBinding11.tvTToB;
        tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv11.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv12 = effectBinding11.tvBToT;
        tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv12.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv13 = effectBinding11.tvLToR;
        tv13.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv13.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        TextView tv14 = effectBinding11.tvRToL;
        tv14.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels2);
        tv14.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
        final EffectBinding effectBinding12 = binding;
        if (effectBinding12 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // Each palette button gets a PaletteClickListener holding this fragment with its own key
        // (1, 2, 3), and its text label gets a ButtonProxyClickListener holding the binding with a
        // key of 0, 1 or 2. btnLinear below reuses PaletteClickListener with key 0.
        effectBinding12.btn2Colors.setOnClickListener(new PaletteClickListener(this, 1));
        effectBinding12.tv2Colors.setOnClickListener(new ButtonProxyClickListener(effectBinding12, 0));
        effectBinding12.btn3Colors.setOnClickListener(new PaletteClickListener(this, 2));
        effectBinding12.tv3Colors.setOnClickListener(new ButtonProxyClickListener(effectBinding12, 1));
        effectBinding12.btn4Colors.setOnClickListener(new PaletteClickListener(this, 3));
        effectBinding12.tv4Colors.setOnClickListener(new ButtonProxyClickListener(effectBinding12, 2));
        final TwoColorPaletteFragment twoColorPaletteFragment2 = colors2Fragment;
        if (twoColorPaletteFragment2 == null) {
            Checks.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Each palette fragment gets a listener that holds this fragment. They are set after the
        // fragments are built and added, and before any page is selected at the end of this
        // method.
        twoColorPaletteFragment2.colorListener = new PrimaryColorListener(this);
        final ThreeColorPaletteFragment threeColorPaletteFragment2 = colors3Fragment;
        if (threeColorPaletteFragment2 == null) {
            Checks.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        threeColorPaletteFragment2.colorListener = new SecondaryColorListener(this);
        final FourColorPaletteFragment fourColorPaletteFragment2 = colors4Fragment;
        if (fourColorPaletteFragment2 == null) {
            Checks.throwUninitializedPropertyAccessException(str4);
            throw null;
        }
        fourColorPaletteFragment2.colorListener = new TertiaryColorListener(this);
        final EffectBinding effectBinding13 = binding;
        if (effectBinding13 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // The three run-style controls get three different listener types: an OrderedClickListener
        // with this fragment and key 9, a PaletteClickListener with key 0, and an OptionListener
        // with key 1 that holds no fragment reference.
        effectBinding13.btnSweep.setOnClickListener(new OrderedClickListener(this, 9));
        effectBinding13.btnLinear.setOnClickListener(new PaletteClickListener(this, 0));
        effectBinding13.btnReverse.setOnClickListener(new OptionListener(1));
        final EffectBinding effectBinding14 = binding;
        if (effectBinding14 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        ThemeItem themeItem4 = getThemeItem();
        MyPreview preview = getPreview();
        // Constructed only for what its constructor does with the binding, theme item and preview.
        // The fragment keeps no reference to it.
        new EffectController(effectBinding14, themeItem4, preview);
        final EffectBinding effectBinding15 = binding;
        if (effectBinding15 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        ThemeItem themeItem5 = getThemeItem();
        MyPreview preview2 = getPreview();
        // Built after EffectController from the same binding, theme item and preview. Likewise, no
        // reference is kept.
        new BorderController(effectBinding15, themeItem5, preview2);
        // The stored paletteType picks both the highlighted button and the visible pager page, so
        // the screen reopens on the last palette type chosen.
        setSelectedPosition(getThemeItem().paletteType);
    }

    /**
     * Keeps the three palette buttons and the pager in step. position 0, 1 and 2 map to
     * btn2Colors, btn3Colors and btn4Colors, matching page order. Requires binding to be set.
     */
    public final void setSelectedPosition(int position) {
        final EffectBinding effectBinding = binding;
        if (effectBinding == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // All three buttons are reset first, so exactly one is marked afterwards for 0 to 2, and
        // none for any other value.
        effectBinding.btn2Colors.setBackgroundResource(R.drawable.ic_rb_not_empty);
        final View p1View = effectBinding.btn3Colors;
        p1View.setBackgroundResource(R.drawable.ic_rb_not_empty);
        final View p2View = effectBinding.btn4Colors;
        p2View.setBackgroundResource(R.drawable.ic_rb_not_empty);
        // The chosen button gets ic_rb_empty while the other two keep ic_rb_not_empty. For
        // example, position 1 sets btn3Colors to ic_rb_empty and leaves btn2Colors and btn4Colors
        // on ic_rb_not_empty.
        if (position == 0) {
            effectBinding.btn2Colors.setBackgroundResource(R.drawable.ic_rb_empty);
        } else if (position == 1) {
            p1View.setBackgroundResource(R.drawable.ic_rb_empty);
        } else if (position == 2) {
            p2View.setBackgroundResource(R.drawable.ic_rb_empty);
        }
        final EffectBinding effectBinding1 = binding;
        if (effectBinding1 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // The pager is moved even when position matched no button, so the page and the highlight
        // can disagree for a value outside 0 to 2.
        effectBinding1.vpColors.setCurrentItem(position);
    }

    /**
     * Marks the clicked run-style button as selected. The view is compared against btnSweep and
     * btnLinear, so a click on any other view returns before any background changes.
     */
    public static void onTypeButtonClick(EffectFragment fragment, View view) {
        EffectBinding effectBinding = fragment.binding;
        if (effectBinding == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        int i;
        // i records which button was clicked: 0 for btnSweep, 1 for btnLinear.
        if (Checks.areEqual(view, effectBinding.btnSweep)) {
            i = 0;
        } else {
            if (!Checks.areEqual(view, effectBinding.btnLinear)) {
                return;
            }
            i = 1;
        }
        EffectBinding effectBinding2 = fragment.binding;
        if (effectBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // Both buttons are reset to the plain background before the clicked one is marked, so at
        // most one shows the selected background.
        effectBinding2.btnSweep.setBackgroundResource(R.drawable.custom_bg_run_style);
        EffectBinding effectBinding3 = fragment.binding;
        if (effectBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        effectBinding3.btnLinear.setBackgroundResource(R.drawable.custom_bg_run_style);
        // i is non-zero here only for btnLinear, which then gets the selected background. Zero
        // falls through to mark btnSweep.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            EffectBinding effectBinding4 = fragment.binding;
            if (effectBinding4 == null) {
                Checks.throwUninitializedPropertyAccessException("bindingFragment");
                throw null;
            }
            effectBinding4.btnLinear.setBackgroundResource(R.drawable.custom_bg_run_style_select);
            return;
        }
        EffectBinding effectBinding5 = fragment.binding;
        if (effectBinding5 == null) {
            Checks.throwUninitializedPropertyAccessException("bindingFragment");
            throw null;
        }
        // Marks btnSweep as selected, the i == 0 case.
        effectBinding5.btnSweep.setBackgroundResource(R.drawable.custom_bg_run_style_select);
    }
}
