/*
 * Builds the home screen from ThemeCatalog.getCategories, so title index n and page n refer to the
 * same category. Adapters are made in onCreate and the view binding in onCreateView, and
 * onViewCreated joins them. PageChangeCallback moves the title highlight when the pager changes,
 * PageSelectListener moves the pager when a title is tapped, and PreviewLauncher opens a theme
 * preview from a page item. Each of those helpers reads this fragment's public fields, so the
 * fields must stay set while the view exists.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.edgelighting.R;

import views.ViewUtils;

import catalog.ThemeCatalog;

import model.ThemeItem;

import bindings.HomeBinding;

import adapters.ThemePagerAdapter;

import adapters.CategoryTitleAdapter;

import util.Checks;

/**
 * Home screen with a title strip and a theme pager built from the same category list. The adapter
 * and binding fields stay null until onCreate and onCreateView set them.
 */
public final class HomeFragment extends Fragment {
    /**
     * Title strip adapter; its selectedPosition is the highlighted index that PageChangeCallback
     * and PageSelectListener both rewrite.
     */
    public CategoryTitleAdapter titleAdapter;
    /**
     * Pager adapter, created once per fragment instance in onCreate and attached again to each new
     * view.
     */
    public ThemePagerAdapter themeAdapter;
    public HomeBinding binding;
    /**
     * Sent as status_preview by PreviewLauncher for previews opened from this screen;
     * ThemeListFragment sends 1 instead.
     */
    public static final int STATUS_HOME = 0;

    public HomeFragment() {
        new ThemeItem();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Adapters are made here rather than in onCreateView, so one instance of each outlives
        // view recreation.
        this.titleAdapter = new CategoryTitleAdapter();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        this.themeAdapter = new ThemePagerAdapter(childFragmentManager, getLifecycle());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // missingId tracks the view being looked up, so the exception below names the first absent
        // one; for example, if the title list is found but the pager is not, it names vp2_theme.
        int missingId = R.id.rv_title_category;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewById(R.id.rv_title_category, inflate);
        if (recyclerView != null) {
            missingId = R.id.vp2_theme;
            ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findViewById(R.id.vp2_theme, inflate);
            if (viewPager2 != null) {
                this.binding = new HomeBinding((ConstraintLayout) inflate, recyclerView, viewPager2, 2);
                ConstraintLayout root = this.binding.getRoot();
                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        HomeBinding homeBinding = this.binding;
        // Each field read in this chain is checked, and any null ends the method with an
        // exception, so it either finishes all wiring or fails.
        if (homeBinding != null) {
            RecyclerView recyclerView = (RecyclerView) homeBinding.titleRecycler;
            CategoryTitleAdapter titleAdapter2 = this.titleAdapter;
            if (titleAdapter2 != null) {
                recyclerView.setAdapter(titleAdapter2);
                requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(0));
                CategoryTitleAdapter titleAdapter22 = this.titleAdapter;
                if (titleAdapter22 != null) {
                    // Titles and pages each call getCategories; both calls must return the
                    // categories in the same order for tapping title n to show page n.
                    titleAdapter22.items = ThemeCatalog.getCategories(requireContext());
                    titleAdapter22.notifyDataSetChanged();
                    HomeBinding homeBinding2 = this.binding;
                    if (homeBinding2 != null) {
                        ViewPager2 viewPager2 = (ViewPager2) homeBinding2.themePager;
                        ThemePagerAdapter themePagerAdapter = this.themeAdapter;
                        if (themePagerAdapter != null) {
                            // The pager adapter is attached before its categories are set;
                            // notifyDataSetChanged then makes it rebuild from the loaded list.
                            viewPager2.setAdapter(themePagerAdapter);
                            ThemePagerAdapter themePagerAdapter2 = this.themeAdapter;
                            if (themePagerAdapter2 == null) {
                                Checks.throwUninitializedPropertyAccess("aThemeFrag");
                                throw null;
                            }
                            themePagerAdapter2.categories = ThemeCatalog.getCategories(requireContext());
                            themePagerAdapter2.notifyDataSetChanged();
                            HomeBinding homeBinding3 = this.binding;
                            if (homeBinding3 != null) {
                                ((ViewPager2) homeBinding3.themePager).registerOnPageChangeCallback(new PageChangeCallback(this));
                                CategoryTitleAdapter titleAdapter23 = this.titleAdapter;
                                if (titleAdapter23 != null) {
                                    titleAdapter23.tabListener = new PageSelectListener(this);
                                    ThemePagerAdapter themePagerAdapter3 = this.themeAdapter;
                                    if (themePagerAdapter3 != null) {
                                        themePagerAdapter3.itemListener = new PreviewLauncher(this);
                                        return;
                                    } else {
                                        Checks.throwUninitializedPropertyAccess("aThemeFrag");
                                        throw null;
                                    }
                                }
                                Checks.throwUninitializedPropertyAccess("aTitle");
                                throw null;
                            }
                            Checks.throwUninitializedPropertyAccess("binding");
                            throw null;
                        }
                        Checks.throwUninitializedPropertyAccess("aThemeFrag");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccess("aTitle");
                throw null;
            }
            Checks.throwUninitializedPropertyAccess("aTitle");
            throw null;
        }
        Checks.throwUninitializedPropertyAccess("binding");
        throw null;
    }
}
