/*
 * Inflates the design screen, requires every child view it uses and bundles them into a
 * FragmentDesignBinding, then wires a horizontal title list, an icon grid, seven run-style buttons
 * with premium badges, and the border, logo and background controls. Choices are written into the
 * theme item from BaseFragment and pushed to the preview through getPreview(). The useTitles flag
 * splits behavior: in title mode a chosen icon becomes the theme's border icon and is remembered
 * in the selected fields, while otherwise it becomes the logo held in itemLogo and is remembered
 * in the pending fields. onCreateView must run first, because methods that touch the binding throw
 * when it is missing, and onViewCreated must run before anything that needs adapterTitle.
 * scrollToSelection restores the remembered choice from itemDataList.
 */
package app.border.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.IconAdapter;
import adapter.TitleAdapter;
import app.theme.BaseFragment;
import util.Checks;
import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.icon.item.ItemData;
import com.welnotix.edgelighting.icon.item.ItemIcon;
import com.zipoapps.ads.PhShimmerNativeAdView;
import databinding.FragmentDesignBinding;
import icons.FlowExtKt;
import insets.EdgeToEdgeKt;
import model.ItemLogo;
import model.ThemeItem;
import preview.PreviewController;
import seekbar.SeekBarRowBinding;
import views.ViewUtils;

import java.util.ArrayList;

/**
 * Passes itself to both adapters' constructors as their listener; onTitleSelected and
 * onIconSelected are the overridden callbacks that react to taps in the title list and the icon
 * grid.
 */
public final class DesignFragment extends BaseFragment implements TitleAdapter.TitleAdapterListener, IconAdapter.IconAdapterListener {

    /**
     * Set only by onCreateView once every required view has been found; each method that reads it
     * checks for null first, so a call made before onCreateView ends in an exception instead of
     * silently doing nothing.
     */
    public FragmentDesignBinding bindingFragment;

    /**
     * Built lazily by scrollToSelection, only in logo mode, from the current binding, theme item
     * and preview; title mode never creates one.
     */
    public PreviewController previewController;
    public DesignListener listener;

    public static final int DEFAULT_STYLE_INDEX = 0;

    // ----------------- Titles -----------------
    public String selectedTitleName = "";
    /**
     * Logo-mode counterpart of selectedTitleName: onIconSelected stores the title adapter's
     * current title here when useTitles is false, and scrollToSelection substitutes "Default"
     * while it is still empty.
     */
    public String pendingTitleName = "";
    /**
     * Title entries, each with a name and its own icon list; it is handed to the TitleAdapter
     * constructor and searched by name in scrollToSelection, where the first matching entry wins.
     */
    public final ArrayList<ItemData> itemDataList = new ArrayList<>();
    /**
     * Created in onViewCreated; its selectedTitle is the value that onIconSelected copies into the
     * theme and into the selected or pending title field.
     */
    public TitleAdapter adapterTitle;

    // ----------------- Icons -----------------
    public int selectedIconIndex;
    /**
     * Logo-mode counterpart of selectedIconIndex: set by onIconSelected and used by
     * scrollToSelection as an index into the icon adapter's list, so it must stay within range for
     * the title being restored.
     */
    public int pendingIconIndex;
    /**
     * onIconSelected looks up the tapped position in this list, and it is the first list given to
     * the IconAdapter constructor.
     */
    public final ArrayList<ItemIcon> iconList = new ArrayList<>();
    /**
     * Created in onViewCreated; scrollToSelection and onTitleSelected check it for null and skip
     * only the icon updates when it is missing, rather than throwing.
     */
    public IconAdapter iconAdapter;

    // ----------------- Logo -----------------
    public ItemLogo itemLogo;

    // ----------------- Premium -----------------
    public boolean premiumLocked;

    /**
     * Chooses the mode: true makes icon picks set the theme's border icon and enables the
     * run-style controls, false makes them set the logo in itemLogo; onViewCreated,
     * scrollToSelection and onIconSelected all branch on it.
     */
    public boolean useTitles = true;

    /**
     * Three no-argument notifications for color, style and reset changes; this class only holds an
     * implementation in the listener field.
     */
    public interface DesignListener {
        void onColorChanged();

        void onStyleChanged();

        void onReset();
    }


    /**
     * Looks up each required child of the inflated layout in a fixed order, stops at the first one
     * that is missing, and builds the binding and returns the root only when every lookup
     * succeeded.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Captures the theme's current logo object; setLogoName and onIconSelected later change
        // this same instance, and the icon branch of onIconSelected writes it back into the theme.
        itemLogo = getThemeItem().style;

        // Inflated with attachToRoot set to false, so the returned root is attached by the
        // fragment machinery and not by this call.
        View inflate = layoutInflater.inflate(R.layout.fragment_design, viewGroup, false);
        // i always holds the ID currently being looked up, so after a failed lookup the code below
        // the nest knows which view was missing. For example, if btn_color were absent, i would
        // still be R.id.btn_color and the exception message would end with that ID's resource
        // name.
        int i = R.id.btn_center_height;
        TextView textView = (TextView) ViewUtils.findChildViewById(R.id.btn_center_height, inflate);
        if (textView != null) {
            i = R.id.btn_center_width;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(R.id.btn_center_width, inflate);
            if (textView2 != null) {
                i = R.id.btn_color;
                TextView textView3 = (TextView) ViewUtils.findChildViewById(R.id.btn_color, inflate);
                if (textView3 != null) {
                    i = R.id.btn_custom_border;
                    TextView textView4 = (TextView) ViewUtils.findChildViewById(R.id.btn_custom_border, inflate);
                    if (textView4 != null) {
                        i = R.id.btn_none;
                        TextView textView5 = (TextView) ViewUtils.findChildViewById(R.id.btn_none, inflate);
                        if (textView5 != null) {
                            i = R.id.btn_photo;
                            TextView textView6 = (TextView) ViewUtils.findChildViewById(R.id.btn_photo, inflate);
                            if (textView6 != null) {
                                i = R.id.btn_r_run;
                                TextView textView7 = (TextView) ViewUtils.findChildViewById(R.id.btn_r_run, inflate);
                                if (textView7 != null) {
                                    i = R.id.btn_r_snake;
                                    TextView textView8 = (TextView) ViewUtils.findChildViewById(R.id.btn_r_snake, inflate);
                                    if (textView8 != null) {
                                        i = R.id.btn_r_snake_run;
                                        TextView textView9 = (TextView) ViewUtils.findChildViewById(R.id.btn_r_snake_run, inflate);
                                        if (textView9 != null) {
                                            i = R.id.btn_run;
                                            TextView textView10 = (TextView) ViewUtils.findChildViewById(R.id.btn_run, inflate);
                                            if (textView10 != null) {
                                                i = R.id.btn_snake;
                                                TextView textView11 = (TextView) ViewUtils.findChildViewById(R.id.btn_snake, inflate);
                                                if (textView11 != null) {
                                                    i = R.id.btn_snake_run;
                                                    TextView textView12 = (TextView) ViewUtils.findChildViewById(R.id.btn_snake_run, inflate);
                                                    if (textView12 != null) {
                                                        i = R.id.btn_wallpaper;
                                                        TextView textView13 = (TextView) ViewUtils.findChildViewById(R.id.btn_wallpaper, inflate);
                                                        if (textView13 != null) {
                                                            i = R.id.layout_style;
                                                            // layout_style here and run_style further down must
                                                            // both exist for the chain to continue, even though
                                                            // neither is passed to the binding constructor.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layout_style, inflate);
                                                            if (constraintLayout != null) {
                                                                i = R.id.list_icon;
                                                                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.list_icon, inflate);
                                                                if (recyclerView != null) {
                                                                    i = R.id.list_title;
                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewUtils.findChildViewById(R.id.list_title, inflate);
                                                                    if (recyclerView2 != null) {
                                                                        i = R.id.ll_logo;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findChildViewById(R.id.ll_logo, inflate);
                                                                        if (constraintLayout2 != null) {
                                                                            i = R.id.pre_r_run;
                                                                            ImageView imageView = (ImageView) ViewUtils.findChildViewById(R.id.pre_r_run, inflate);
                                                                            if (imageView != null) {
                                                                                i = R.id.pre_r_snake;
                                                                                ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(R.id.pre_r_snake, inflate);
                                                                                if (imageView2 != null) {
                                                                                    i = R.id.pre_r_snake_run;
                                                                                    ImageView imageView3 = (ImageView) ViewUtils.findChildViewById(R.id.pre_r_snake_run, inflate);
                                                                                    if (imageView3 != null) {
                                                                                        i = R.id.pre_run;
                                                                                        ImageView imageView4 = (ImageView) ViewUtils.findChildViewById(R.id.pre_run, inflate);
                                                                                        if (imageView4 != null) {
                                                                                            i = R.id.pre_snake;
                                                                                            ImageView imageView5 = (ImageView) ViewUtils.findChildViewById(R.id.pre_snake, inflate);
                                                                                            if (imageView5 != null) {
                                                                                                i = R.id.pre_snake_run;
                                                                                                ImageView imageView6 = (ImageView) ViewUtils.findChildViewById(R.id.pre_snake_run, inflate);
                                                                                                if (imageView6 != null) {
                                                                                                    i = R.id.run_style;
                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewUtils.findChildViewById(R.id.run_style, inflate);
                                                                                                    if (constraintLayout3 != null) {
                                                                                                        i = R.id.sk_location_x;
                                                                                                        View findViewById = ViewUtils.findChildViewById(R.id.sk_location_x, inflate);
                                                                                                        if (findViewById != null) {
                                                                                                            // Each seek-bar row is not cast to a widget type;
                                                                                                            // the found view is wrapped in its own
                                                                                                            // SeekBarRowBinding through bind, and the three rows
                                                                                                            // are kept for the binding.
                                                                                                            SeekBarRowBinding seekLocationX = SeekBarRowBinding.bind(findViewById);
                                                                                                            i = R.id.sk_location_y;
                                                                                                            View findViewById2 = ViewUtils.findChildViewById(R.id.sk_location_y, inflate);
                                                                                                            if (findViewById2 != null) {
                                                                                                                SeekBarRowBinding seekLocationY = SeekBarRowBinding.bind(findViewById2);
                                                                                                                i = R.id.sk_size_logo;
                                                                                                                View findViewById3 = ViewUtils.findChildViewById(R.id.sk_size_logo, inflate);
                                                                                                                if (findViewById3 != null) {
                                                                                                                    SeekBarRowBinding seekSizeLogo = SeekBarRowBinding.bind(findViewById3);
                                                                                                                    i = R.id.tv_background;
                                                                                                                    TextView textView14 = (TextView) ViewUtils.findChildViewById(R.id.tv_background, inflate);
                                                                                                                    if (textView14 != null) {
                                                                                                                        i = R.id.tv_border_style;
                                                                                                                        TextView textView15 = (TextView) ViewUtils.findChildViewById(R.id.tv_border_style, inflate);
                                                                                                                        if (textView15 != null) {
                                                                                                                            i = R.id.tv_location_x;
                                                                                                                            TextView textView16 = (TextView) ViewUtils.findChildViewById(R.id.tv_location_x, inflate);
                                                                                                                            if (textView16 != null) {
                                                                                                                                i = R.id.tv_location_y;
                                                                                                                                TextView textView17 = (TextView) ViewUtils.findChildViewById(R.id.tv_location_y, inflate);
                                                                                                                                if (textView17 != null) {
                                                                                                                                    i = R.id.tv_logo_style;
                                                                                                                                    TextView textView18 = (TextView) ViewUtils.findChildViewById(R.id.tv_logo_style, inflate);
                                                                                                                                    if (textView18 != null) {
                                                                                                                                        i = R.id.tv_run_style;
                                                                                                                                        TextView textView19 = (TextView) ViewUtils.findChildViewById(R.id.tv_run_style, inflate);
                                                                                                                                        if (textView19 != null) {
                                                                                                                                            i = R.id.tv_size_logo;
                                                                                                                                            TextView textView20 = (TextView) ViewUtils.findChildViewById(R.id.tv_size_logo, inflate);
                                                                                                                                            if (textView20 != null) {
                                                                                                                                                i = R.id.v_ads;
                                                                                                                                                PhShimmerNativeAdView phShimmerNativeAdView = (PhShimmerNativeAdView) ViewUtils.findChildViewById(R.id.v_ads, inflate);
                                                                                                                                                if (phShimmerNativeAdView != null) {
                                                                                                                                                    i = R.id.warning_logo_style;
                                                                                                                                                    TextView textView21 = (TextView) ViewUtils.findChildViewById(R.id.warning_logo_style, inflate);
                                                                                                                                                    if (textView21 != null) {
                                                                                                                                                        // The layout's root is cast to NestedScrollView, so
                                                                                                                                                        // a layout with another root type would fail here
                                                                                                                                                        // with ClassCastException.
                                                                                                                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                                                                                                                        // The argument order must match the binding
                                                                                                                                                        // constructor: the thirteen buttons, then the icon
                                                                                                                                                        // list before the title list, the logo container,
                                                                                                                                                        // the six badges, the three seek-bar rows and the
                                                                                                                                                        // eight labels.
                                                                                                                                                        bindingFragment = new FragmentDesignBinding(root, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, recyclerView, recyclerView2, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, seekLocationX, seekLocationY, seekSizeLogo, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21);
                                                                                                                                                        // A controller built for an earlier view is wired to its binding: a new view needs its own.
                                                                                                                                                        previewController = null;
                                                                                                                                                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                        return root;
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
        // Reached only when some lookup returned null; getResourceName turns the remembered ID
        // into its resource name so the exception identifies the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Creates the adapters and layout managers, applies the saved run style, styles the text,
     * attaches click listeners and registers the item-list observer last, in that order.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        EdgeToEdgeKt.applyEdgeToEdge(view);

        // The title adapter is built before the icon adapter because the icon adapter's initial
        // flag below reads adapterTitle.selectedTitle.
        adapterTitle = new TitleAdapter(itemDataList, this);
        FragmentDesignBinding fragmentDesignBinding = bindingFragment;
        if (fragmentDesignBinding == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        RecyclerView recyclerView = fragmentDesignBinding.listTitle;
        recyclerView.setAdapter(adapterTitle);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));

        String selectTitleName;
        // In title mode with an icon already saved on the theme, that icon's name goes to the icon
        // adapter and the style buttons are shown; every other case, including every logo-mode
        // case, hides them and passes "Default".
        if (getThemeItem().icon != null && useTitles) {
            ItemIcon itemIcon = getThemeItem().icon;
            Checks.checkNotNull(itemIcon);
            selectTitleName = String.valueOf(itemIcon.getName());
            setStyleViewsVisible(true);
        } else {
            setStyleViewsVisible(false);
            selectTitleName = "Default";
        }

        ArrayList<ItemIcon> arrayList = iconList;
        String selectedTitleName = getThemeItem().titleName;
        TitleAdapter titleAdapter = adapterTitle;
        if (titleAdapter == null) {
            Checks.throwUninitializedProperty("adapterTitle");
            throw null;
        }
        // The flag given to IconAdapter is true only when the theme's saved title equals the title
        // adapter's current selection; onTitleSelected computes the same kind of flag when the
        // title changes.
        boolean selectTitle = Checks.areEqual(selectedTitleName, titleAdapter.selectedTitle);
        iconAdapter = new IconAdapter(arrayList, selectTitle, selectTitleName, this);
        FragmentDesignBinding fragmentDesignBinding3 = bindingFragment;
        if (fragmentDesignBinding3 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        RecyclerView recyclerView2 = fragmentDesignBinding3.listIcon;
        recyclerView2.setAdapter(iconAdapter);
        requireContext();
        recyclerView2.setLayoutManager(new GridLayoutManager(3, 0));
        // Applies the saved run style, which re-highlights its button, recomputes premiumLocked,
        // writes the value back to the theme and refreshes the preview; it needs the binding,
        // which is known to exist at this point.
        setRunStyle(getThemeItem().runStyle);

        FragmentDesignBinding fragmentDesignBinding4 = bindingFragment;
        if (fragmentDesignBinding4 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // Every size from ViewUtils is applied as raw pixels. Headers get the primary size with the header typeface, and secondary labels get
        // the secondary size with the body typeface.
        fragmentDesignBinding4.tvBorderStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding4.tvBorderStyle.setTypeface(ViewUtils.headerTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding5 = bindingFragment;
        if (fragmentDesignBinding5 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding5.tvLogoStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding5.tvLogoStyle.setTypeface(ViewUtils.headerTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding6 = bindingFragment;
        if (fragmentDesignBinding6 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding6.btnCustomBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding6.btnCustomBorder.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding7 = bindingFragment;
        if (fragmentDesignBinding7 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding7.warningLogoStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.secondaryTextSize(requireContext()));
        fragmentDesignBinding7.warningLogoStyle.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding8 = bindingFragment;
        if (fragmentDesignBinding8 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding8.tvLocationX.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.secondaryTextSize(requireContext()));
        fragmentDesignBinding8.tvLocationX.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding9 = bindingFragment;
        if (fragmentDesignBinding9 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding9.tvLocationY.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.secondaryTextSize(requireContext()));
        fragmentDesignBinding9.tvLocationY.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding10 = bindingFragment;
        if (fragmentDesignBinding10 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding10.btnCenterWidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.secondaryTextSize(requireContext()));
        fragmentDesignBinding10.btnCenterWidth.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding11 = bindingFragment;
        if (fragmentDesignBinding11 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding11.btnCenterHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.secondaryTextSize(requireContext()));
        fragmentDesignBinding11.btnCenterHeight.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding12 = bindingFragment;
        if (fragmentDesignBinding12 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding12.tvSizeLogo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.secondaryTextSize(requireContext()));
        fragmentDesignBinding12.tvSizeLogo.setTypeface(ViewUtils.bodyTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding13 = bindingFragment;
        if (fragmentDesignBinding13 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding13.tvRunStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding13.tvRunStyle.setTypeface(ViewUtils.headerTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding14 = bindingFragment;
        if (fragmentDesignBinding14 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // The seven run-style buttons get the primary size but keep the typeface from the layout,
        // since no setTypeface call is made for them; btnColor, btnWallpaper and btnPhoto below
        // are treated the same way, while tvBackground gets the header pairing.
        fragmentDesignBinding14.btnNone.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding14.btnRun.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding14.btnRRun.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding14.btnSnake.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding14.btnRSnake.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding14.btnSnakeRun.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding14.btnRSnakeRun.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        FragmentDesignBinding fragmentDesignBinding15 = bindingFragment;
        if (fragmentDesignBinding15 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding15.tvBackground.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding15.tvBackground.setTypeface(ViewUtils.headerTypeface(requireContext()));
        FragmentDesignBinding fragmentDesignBinding16 = bindingFragment;
        if (fragmentDesignBinding16 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding16.btnColor.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding16.btnWallpaper.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        fragmentDesignBinding16.btnPhoto.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.primaryTextSize(requireContext()));
        FragmentDesignBinding fragmentDesignBinding17 = bindingFragment;
        if (fragmentDesignBinding17 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // Each view gets either an ActionClickListener or a MenuClickListener with a code; no code
        // is shared by two views within the same listener class, and the listener classes
        // themselves decide what each code does.
        fragmentDesignBinding17.tvBorderStyle.setOnClickListener(new ActionClickListener(this, 0));

        FragmentDesignBinding fragmentDesignBinding18 = bindingFragment;
        if (fragmentDesignBinding18 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // tvBorderStyle and tvLogoStyle, the two headers whose colors highlightChoice toggles,
        // both use ActionClickListener, with codes 0 and 2.
        fragmentDesignBinding18.tvLogoStyle.setOnClickListener(new ActionClickListener(this, 2));

        FragmentDesignBinding fragmentDesignBinding19 = bindingFragment;
        if (fragmentDesignBinding19 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // btnCustomBorder, which highlightChoice shows only while the border section is active,
        // gets MenuClickListener code 2.
        fragmentDesignBinding19.btnCustomBorder.setOnClickListener(new MenuClickListener(this, 2));

        FragmentDesignBinding fragmentDesignBinding20 = bindingFragment;
        if (fragmentDesignBinding20 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // The run-style buttons alternate between the two listener classes, so a button's code is
        // not its run-style number; for example btnRun is style 1 in setRunStyle but carries
        // MenuClickListener code 3, and btnRRun is style 2 with ActionClickListener code 4.
        fragmentDesignBinding20.btnNone.setOnClickListener(new ActionClickListener(this, 3));
        fragmentDesignBinding20.btnRun.setOnClickListener(new MenuClickListener(this, 3));
        fragmentDesignBinding20.btnRRun.setOnClickListener(new ActionClickListener(this, 4));
        fragmentDesignBinding20.btnSnake.setOnClickListener(new MenuClickListener(this, 4));
        fragmentDesignBinding20.btnRSnake.setOnClickListener(new ActionClickListener(this, 5));
        fragmentDesignBinding20.btnSnakeRun.setOnClickListener(new MenuClickListener(this, 5));
        fragmentDesignBinding20.btnRSnakeRun.setOnClickListener(new ActionClickListener(this, 6));
        FragmentDesignBinding fragmentDesignBinding21 = bindingFragment;
        if (fragmentDesignBinding21 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding21.btnColor.setOnClickListener(new MenuClickListener(this, 0));
        fragmentDesignBinding21.btnWallpaper.setOnClickListener(new ActionClickListener(this, 1));
        fragmentDesignBinding21.btnPhoto.setOnClickListener(new MenuClickListener(this, 1));
        // Registered after the binding, both adapters and every click listener are set, so any
        // callback that reaches this fragment's methods finds adapterTitle and iconAdapter already
        // created.
        FlowExtKt.observe(getContext(), new ItemListLoadListener(this));
    }


    /**
     * Resets every button and badge to its unselected drawable, highlights the one matching i2,
     * decides premiumLocked, then stores i2 in the theme and refreshes the preview. Style 0 has no
     * badge and never locks; styles 1 to 6 lock whenever ViewUtils.isPremium() is false. For
     * example, i2 = 3 for a non-premium user highlights btnSnake and preSnake and sets
     * premiumLocked to true.
     */
    public final void setRunStyle(int i2) {
        boolean z;
        FragmentDesignBinding fragmentDesignBinding = bindingFragment;
        if (fragmentDesignBinding == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        // Resetting all seven backgrounds and six badge images first means that, for values 0 to
        // 6, exactly one button is highlighted afterward whatever was highlighted before.
        fragmentDesignBinding.btnNone.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.btnRun.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.btnRRun.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.btnSnake.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.btnRSnake.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.btnSnakeRun.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.btnRSnakeRun.setBackgroundResource(R.drawable.custom_bg_run_style);
        fragmentDesignBinding.preRun.setImageResource(R.drawable.ic_premium_icon);
        fragmentDesignBinding.preRRun.setImageResource(R.drawable.ic_premium_icon);
        fragmentDesignBinding.preSnake.setImageResource(R.drawable.ic_premium_icon);
        fragmentDesignBinding.preRSnake.setImageResource(R.drawable.ic_premium_icon);
        fragmentDesignBinding.preSnakeRun.setImageResource(R.drawable.ic_premium_icon);
        fragmentDesignBinding.preRSnakeRun.setImageResource(R.drawable.ic_premium_icon);
        switch (i2) {
            case 0:
                fragmentDesignBinding.btnNone.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                z = false;
                break;
            case 1:
                fragmentDesignBinding.btnRun.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                fragmentDesignBinding.preRun.setImageResource(R.drawable.ic_premium_icon_select);
                z = !ViewUtils.isPremium();
                break;
            case 2:
                fragmentDesignBinding.btnRRun.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                fragmentDesignBinding.preRRun.setImageResource(R.drawable.ic_premium_icon_select);
                z = !ViewUtils.isPremium();
                break;
            case 3:
                fragmentDesignBinding.btnSnake.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                fragmentDesignBinding.preSnake.setImageResource(R.drawable.ic_premium_icon_select);
                z = !ViewUtils.isPremium();
                break;
            case 4:
                fragmentDesignBinding.btnRSnake.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                fragmentDesignBinding.preRSnake.setImageResource(R.drawable.ic_premium_icon_select);
                z = !ViewUtils.isPremium();
                break;
            case 5:
                fragmentDesignBinding.btnSnakeRun.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                fragmentDesignBinding.preSnakeRun.setImageResource(R.drawable.ic_premium_icon_select);
                z = !ViewUtils.isPremium();
                break;
            case 6:
                fragmentDesignBinding.btnRSnakeRun.setBackgroundResource(R.drawable.custom_bg_run_style_select);
                fragmentDesignBinding.preRSnakeRun.setImageResource(R.drawable.ic_premium_icon_select);
                z = !ViewUtils.isPremium();
                break;
            // Values outside 0 to 6 leave every button unhighlighted and premiumLocked unchanged,
            // but they are still stored in the theme and sent to the preview.
            default:
                getThemeItem().runStyle = i2;
                getPreview().updateRunStyle();
                return;
        }
        // premiumLocked reflects the style most recently applied here; onIconSelected also clears
        // it directly when the title-mode icon is removed.
        premiumLocked = z;
        getThemeItem().runStyle = i2;
        getPreview().updateRunStyle();
    }

    /**
     * Both sections are hidden and both headers reset to the same unselected color, then true
     * shows llLogo and turns the logo header white while false shows btnCustomBorder and turns the
     * border header white, so exactly one of the two sections is visible afterward.
     */
    public final void highlightChoice(boolean z) {
        FragmentDesignBinding fragmentDesignBinding = bindingFragment;
        if (fragmentDesignBinding == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding.btnCustomBorder.setVisibility(View.GONE);
        FragmentDesignBinding fragmentDesignBinding2 = bindingFragment;
        if (fragmentDesignBinding2 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding2.llLogo.setVisibility(View.GONE);
        FragmentDesignBinding fragmentDesignBinding3 = bindingFragment;
        if (fragmentDesignBinding3 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding3.tvBorderStyle.setTextColor(Color.parseColor("#434856"));
        fragmentDesignBinding3.tvLogoStyle.setTextColor(Color.parseColor("#434856"));
        if (z) {
            FragmentDesignBinding fragmentDesignBinding5 = bindingFragment;
            if (fragmentDesignBinding5 == null) {
                Checks.throwUninitializedProperty("bindingFragment");
                throw null;
            }
            fragmentDesignBinding5.llLogo.setVisibility(View.VISIBLE);
            FragmentDesignBinding fragmentDesignBinding6 = bindingFragment;
            if (fragmentDesignBinding6 == null) {
                Checks.throwUninitializedProperty("bindingFragment");
                throw null;
            }
            fragmentDesignBinding6.tvLogoStyle.setTextColor(Color.parseColor("#FFFFFF"));
            return;
        }
        FragmentDesignBinding fragmentDesignBinding7 = bindingFragment;
        if (fragmentDesignBinding7 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding7.btnCustomBorder.setVisibility(View.VISIBLE);
        FragmentDesignBinding fragmentDesignBinding8 = bindingFragment;
        if (fragmentDesignBinding8 == null) {
            Checks.throwUninitializedProperty("bindingFragment");
            throw null;
        }
        fragmentDesignBinding8.tvBorderStyle.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Sets the logo to type 7 with str as its content and asks the preview to redraw the logo; str
     * is stored as given, and the call ends in an exception if onCreateView has not yet set
     * itemLogo.
     */
    public final void setLogoName(String str) {
        ItemLogo itemLogo = this.itemLogo;
        if (itemLogo == null) {
            Checks.throwUninitializedProperty("itemLogo");
            throw null;
        }
        itemLogo.type = 7;
        if (itemLogo != null) {
            itemLogo.content = str;
            getPreview().updateLogo();
        } else {
            Checks.throwUninitializedProperty("itemLogo");
            throw null;
        }
    }

    /**
     * Re-selects the remembered title and icon in both lists and scrolls them into view, using the
     * selected fields in title mode and the pending fields in logo mode. For example, with entries
     * named Default and Neon, selectedTitleName Neon and selectedIconIndex 2, the title list
     * scrolls to position 1, the icon adapter receives Neon's icons, icon 2's name becomes the
     * selection and the icon list scrolls to position 2.
     */
    public final void scrollToSelection() {
        if (this.useTitles) {
            // An empty selectedTitleName means nothing has been picked in title mode yet, so the
            // theme's saved title is used and kept in the field; that saved title must not be
            // null.
            if (Checks.areEqual(selectedTitleName, "")) {
                String themeTitle = getThemeItem().titleName;
                Checks.checkNotNull(themeTitle);
                selectedTitleName = themeTitle;
            }
            TitleAdapter titleAdapter = adapterTitle;
            if (titleAdapter == null) {
                Checks.throwUninitializedProperty("adapterTitle");
                throw null;
            }
            // The title is selected in the adapter before the search, so its highlight is restored
            // even when no entry in itemDataList has that name.
            titleAdapter.selectTitle(selectedTitleName);
            int size = itemDataList.size();
            // The first entry whose name matches wins; when none matches, including when
            // itemDataList is empty, the method returns with the icon list left as it was.
            for (int i2 = 0; i2 < size; i2++) {
                String name = itemDataList.get(i2).getName();
                Checks.checkNotNull(name);
                if (Checks.areEqual(name, selectedTitleName)) {
                    IconAdapter iconAdapter2 = iconAdapter;
                    if (iconAdapter2 != null) {
                        ArrayList<ItemIcon> icons = itemDataList.get(i2).getIcons();
                        Checks.checkNotNull(icons);
                        iconAdapter2.setIcons(icons, true);
                    }
                    FragmentDesignBinding fragmentDesignBinding = bindingFragment;
                    if (fragmentDesignBinding == null) {
                        Checks.throwUninitializedProperty("bindingFragment");
                        throw null;
                    }
                    fragmentDesignBinding.listTitle.smoothScrollToPosition(i2);
                    IconAdapter iconAdapter3 = iconAdapter;
                    if (iconAdapter3 != null) {
                        // selectedIconIndex indexes the icon list just given to the adapter, so an
                        // index beyond that list makes get throw. The selection is then set by
                        // icon name with showSelection switched on, and the whole list is redrawn.
                        int i3 = selectedIconIndex;
                        iconAdapter3.selectedName = String.valueOf(iconAdapter3.icons.get(i3).getName());
                        iconAdapter3.showSelection = true;
                        iconAdapter3.notifyDataSetChanged();
                    }
                    FragmentDesignBinding fragmentDesignBinding2 = bindingFragment;
                    if (fragmentDesignBinding2 != null) {
                        fragmentDesignBinding2.listIcon.smoothScrollToPosition(selectedIconIndex);
                        return;
                    } else {
                        Checks.throwUninitializedProperty("bindingFragment");
                        throw null;
                    }
                }
            }
            return;
        }
        // Logo mode builds the PreviewController once per view, on first use, because it needs the
        // binding, which exists only after onCreateView.
        if (previewController == null) {
            FragmentDesignBinding fragmentDesignBinding3 = bindingFragment;
            if (fragmentDesignBinding3 == null) {
                Checks.throwUninitializedProperty("bindingFragment");
                throw null;
            }
            previewController = new PreviewController(fragmentDesignBinding3, getThemeItem(), getPreview());
        }
        // Logo mode falls back to the literal "Default" title instead of the theme's saved title;
        // the search below mirrors the title-mode one, but with the pending fields.
        if (Checks.areEqual(pendingTitleName, "")) {
            pendingTitleName = "Default";
        }
        TitleAdapter titleAdapter2 = adapterTitle;
        if (titleAdapter2 == null) {
            Checks.throwUninitializedProperty("adapterTitle");
            throw null;
        }
        titleAdapter2.selectTitle(pendingTitleName);
        int size2 = itemDataList.size();
        // As in title mode, the first entry with a matching name is used, and no match leaves the
        // icon list untouched after the title has been selected.
        for (int i4 = 0; i4 < size2; i4++) {
            String name2 = itemDataList.get(i4).getName();
            Checks.checkNotNull(name2);
            if (Checks.areEqual(name2, pendingTitleName)) {
                IconAdapter iconAdapter4 = iconAdapter;
                if (iconAdapter4 != null) {
                    ArrayList<ItemIcon> icons2 = itemDataList.get(i4).getIcons();
                    Checks.checkNotNull(icons2);
                    iconAdapter4.setIcons(icons2, true);
                }
                FragmentDesignBinding fragmentDesignBinding4 = bindingFragment;
                if (fragmentDesignBinding4 == null) {
                    Checks.throwUninitializedProperty("bindingFragment");
                    throw null;
                }
                fragmentDesignBinding4.listTitle.smoothScrollToPosition(i4);
                IconAdapter iconAdapter5 = iconAdapter;
                if (iconAdapter5 != null) {
                    // pendingIconIndex must be in range for the icons of the pending title,
                    // otherwise get throws; for example a stored index of 5 against a three-icon
                    // list fails here.
                    int i5 = pendingIconIndex;
                    iconAdapter5.selectedName = String.valueOf(iconAdapter5.icons.get(i5).getName());
                    iconAdapter5.showSelection = true;
                    iconAdapter5.notifyDataSetChanged();
                }
                FragmentDesignBinding fragmentDesignBinding5 = bindingFragment;
                if (fragmentDesignBinding5 != null) {
                    fragmentDesignBinding5.listIcon.smoothScrollToPosition(pendingIconIndex);
                    return;
                } else {
                    Checks.throwUninitializedProperty("bindingFragment");
                    throw null;
                }
            }
        }
    }

    /**
     * z decides whether the icon at position i of iconList is applied (true) or the icon is
     * cleared (false); title mode updates the theme's border, logo mode updates itemLogo.
     */
    @Override
    public final void onIconSelected(int i, boolean z) {
        if (useTitles) {
            // Clearing the icon hides the style buttons, drops premiumLocked and forces run style
            // 0, which also writes 0 to the theme and refreshes the preview before the border
            // update below.
            if (!z) {
                setStyleViewsVisible(false);
                premiumLocked = false;
                setRunStyle(0);
            } else {
                setStyleViewsVisible(true);
            }
            // For example, picking position 4 while the adapter shows Neon stores iconList.get(4)
            // as the theme icon, Neon as titleName and 4 as selectedIconIndex, then refreshes the
            // border.
            ThemeItem themeItem = getThemeItem();
            TitleAdapter titleAdapter = adapterTitle;
            if (titleAdapter != null) {
                themeItem.titleName = titleAdapter.selectedTitle;
                // Every title-mode pick clears the theme's image path, whether an icon is set or
                // removed.
                getThemeItem().imagePath = null;
                themeItem.icon = z ? iconList.get(i) : null;
                TitleAdapter titleAdapter2 = adapterTitle;
                if (titleAdapter2 != null) {
                    // The remembered title and index are updated after the theme fields, and the
                    // border preview is refreshed last, once every theme field has been written.
                    selectedTitleName = titleAdapter2.selectedTitle;
                    selectedIconIndex = i;
                    getPreview().updateBorder();
                    return;
                }
            }
            // Reached only when adapterTitle is null, which means onViewCreated has not run yet.
            Checks.throwUninitializedProperty("adapterTitle");
            throw null;
        }
        if (!z) {
            // Clearing the logo icon switches itemLogo to type 8 with a fixed color value and
            // hands the whole theme item to the preview through setMyItem rather than updateLogo;
            // unlike the icon branch, it does not write itemLogo back into getThemeItem().style.
            int parseColor = Color.parseColor("#292C34");
            ItemLogo itemLogo = this.itemLogo;
            if (itemLogo != null) {
                itemLogo.type = 8;
                itemLogo.value = parseColor;
                getPreview().setMyItem(getThemeItem());
            } else {
                Checks.throwUninitializedProperty("itemLogo");
                throw null;
            }
        } else {
            ItemLogo itemLogo = this.itemLogo;
            if (itemLogo != null) {
                // Type 6 marks an icon logo. The instance is written back so that
                // getThemeItem().style refers to this object even if the theme's logo was replaced
                // after onCreateView.
                itemLogo.type = 6;
                itemLogo.icon = iconList.get(i);
                getThemeItem().style = itemLogo;
                getPreview().updateLogo();
            } else {
                Checks.throwUninitializedProperty("itemLogo");
                throw null;
            }
        }
        // Both logo-mode branches then remember the adapter's current title and the tapped
        // position in the pending fields, which scrollToSelection later restores.
        TitleAdapter titleAdapter3 = adapterTitle;
        if (titleAdapter3 != null) {
            pendingTitleName = titleAdapter3.selectedTitle;
            pendingIconIndex = i;
        } else {
            Checks.throwUninitializedProperty("adapterTitle");
            throw null;
        }
    }

    /**
     * false hides the run-style choices: btnRun and its badge become INVISIBLE and keep their
     * space, the other five buttons and five badges collapse with GONE, and btnNone is not
     * touched. true shows all seven buttons, and shows the six badges only when
     * ViewUtils.isPremium() is false.
     */
    public final void setStyleViewsVisible(boolean z) {
        FragmentDesignBinding fragmentDesignBinding = bindingFragment;
        if (fragmentDesignBinding != null) {
            if (!z) {
                fragmentDesignBinding.btnRun.setVisibility(View.INVISIBLE);
                fragmentDesignBinding.btnRRun.setVisibility(View.GONE);
                fragmentDesignBinding.btnSnake.setVisibility(View.GONE);
                fragmentDesignBinding.btnRSnake.setVisibility(View.GONE);
                fragmentDesignBinding.btnSnakeRun.setVisibility(View.GONE);
                fragmentDesignBinding.btnRSnakeRun.setVisibility(View.GONE);
                fragmentDesignBinding.preRun.setVisibility(View.INVISIBLE);
                fragmentDesignBinding.preRRun.setVisibility(View.GONE);
                fragmentDesignBinding.preSnake.setVisibility(View.GONE);
                fragmentDesignBinding.preRSnake.setVisibility(View.GONE);
                fragmentDesignBinding.preSnakeRun.setVisibility(View.GONE);
                fragmentDesignBinding.preRSnakeRun.setVisibility(View.GONE);
                return;
            }
            fragmentDesignBinding.btnNone.setVisibility(View.VISIBLE);
            fragmentDesignBinding.btnRun.setVisibility(View.VISIBLE);
            fragmentDesignBinding.btnRRun.setVisibility(View.VISIBLE);
            fragmentDesignBinding.btnSnake.setVisibility(View.VISIBLE);
            fragmentDesignBinding.btnRSnake.setVisibility(View.VISIBLE);
            fragmentDesignBinding.btnSnakeRun.setVisibility(View.VISIBLE);
            fragmentDesignBinding.btnRSnakeRun.setVisibility(View.VISIBLE);
            // Premium users see no badges; the badges sit on styles 1 to 6, which are exactly the
            // styles setRunStyle locks for non-premium users.
            if (ViewUtils.isPremium()) {
                fragmentDesignBinding.preRun.setVisibility(View.GONE);
                fragmentDesignBinding.preRRun.setVisibility(View.GONE);
                fragmentDesignBinding.preSnake.setVisibility(View.GONE);
                fragmentDesignBinding.preRSnake.setVisibility(View.GONE);
                fragmentDesignBinding.preSnakeRun.setVisibility(View.GONE);
                fragmentDesignBinding.preRSnakeRun.setVisibility(View.GONE);
                return;
            }
            fragmentDesignBinding.preRun.setVisibility(View.VISIBLE);
            fragmentDesignBinding.preRRun.setVisibility(View.VISIBLE);
            fragmentDesignBinding.preSnake.setVisibility(View.VISIBLE);
            fragmentDesignBinding.preRSnake.setVisibility(View.VISIBLE);
            fragmentDesignBinding.preSnakeRun.setVisibility(View.VISIBLE);
            fragmentDesignBinding.preRSnakeRun.setVisibility(View.VISIBLE);
            return;
        }
        Checks.throwUninitializedProperty("bindingFragment");
        throw null;
    }

    /**
     * Re-tapping the already selected title does nothing. Otherwise the adapter selects the new
     * name and the icon adapter receives that title's icons. The theme itself is not changed here;
     * that waits for onIconSelected. The item's name and icons and the theme's saved title must
     * all be non-null.
     */
    @Override
    public final void onTitleSelected(ItemData itemData) {
        Checks.checkNotNullParameter(itemData, "itemData");
        TitleAdapter titleAdapter = adapterTitle;
        if (titleAdapter == null) {
            Checks.throwUninitializedProperty("adapterTitle");
            throw null;
        }
        if (!Checks.areEqual(titleAdapter.selectedTitle, itemData.getName())) {
            TitleAdapter titleAdapter2 = adapterTitle;
            if (titleAdapter2 == null) {
                Checks.throwUninitializedProperty("adapterTitle");
                throw null;
            }
            String name = itemData.getName();
            Checks.checkNotNull(name);
            // The title adapter is updated first, so its selectedTitle already names the new title
            // when onIconSelected later copies it into the theme.
            titleAdapter2.selectTitle(name);
            IconAdapter iconAdapter2 = iconAdapter;
            if (iconAdapter2 != null) {
                // The flag is true only when this title is the one saved in the theme; for
                // example, if the theme saved Neon, tapping Default passes false and tapping back
                // to Neon passes true.
                String selectedTitleName = getThemeItem().titleName;
                Checks.checkNotNull(selectedTitleName);
                boolean selectTitle = Checks.areEqual(selectedTitleName, itemData.getName());
                ArrayList<ItemIcon> icons = itemData.getIcons();
                Checks.checkNotNull(icons);
                iconAdapter2.setIcons(icons, selectTitle);
            }
        }
    }
}
