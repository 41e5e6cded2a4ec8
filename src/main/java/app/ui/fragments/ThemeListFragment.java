/*
 * Shows the saved themes in a grid and lets the user open one in PreviewActivity. refreshThemes
 * reloads the list from PrefsUtils and swaps it into the adapter. It shows the empty text only
 * when the list is empty and highlights the index stored under "key_theme". It runs when the view
 * is created and again on every resume, so the grid reflects storage each time the screen returns.
 * The adapter from onCreate and the binding from onCreateView must both be set before it runs.
 */
package app.ui.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welnotix.edgelighting.activities.preview.PreviewActivity;

import java.util.ArrayList;

import model.ThemeItem;

import utils.PrefsUtils;

import utils.ScreenUtils;

import logging.Logger;

import databinding.FragmentListBinding;

import adapters.AdapterCallbacks;

import adapters.ThemeAdapter;

import util.Checks;

/**
 * Grid of the themes returned by PrefsUtils.loadThemes, with a text shown when there are
 * none.
 */
public final class ThemeListFragment extends Fragment {
    /**
     * Last list loaded by refreshThemes; it starts empty and is replaced, not merged, on each
     * refresh.
     */
    public ArrayList<ThemeItem> themes = new ArrayList<>();
    /**
     * Created once in onCreate, so the same adapter and its selection outlive view recreation.
     */
    public ThemeAdapter adapter;
    public FragmentListBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new ThemeAdapter();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentListBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = this.binding.getRoot();
        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        this.mCalled = true;
        // Reloading here picks up themes stored while another screen was in front.
        refreshThemes();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // The refresh runs before the adapter is attached to the list; it needs only the adapter
        // and the binding, both already set by onCreate and onCreateView.
        refreshThemes();
        FragmentListBinding listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
            ThemeAdapter themeAdapter = this.adapter;
            if (themeAdapter != null) {
                recyclerView.setAdapter(themeAdapter);
                FragmentListBinding listBinding2 = this.binding;
                if (listBinding2 != null) {
                    RecyclerView recyclerView2 = (RecyclerView) listBinding2.recyclerView;
                    requireContext();
                    recyclerView2.setLayoutManager(new GridLayoutManager(2, 1));
                    ThemeAdapter themeAdapter2 = this.adapter;
                    if (themeAdapter2 != null) {
                        // Unlike the home screen's PreviewLauncher, this sends status 1, no
                        // premium flag and request code 333, and the result goes to the activity.
                        themeAdapter2.itemListener = new AdapterCallbacks.ItemClickListener() {
                            @Override
                            public final void openPreview(ThemeItem myItem, int position, boolean isUsingPro) {
                                Checks.checkNotNullParameter(myItem, "myItem");
                                Intent intent = new Intent(ThemeListFragment.this.requireContext(), (Class<?>) PreviewActivity.class);
                                intent.putExtra("status_preview", 1);
                                intent.putExtra("position_preview", position);
                                intent.putExtra("create_preview", new Gson().toJson(myItem));
                                ThemeListFragment.this.requireActivity().startActivityForResult(intent, 333);
                            }
                        };
                        FragmentListBinding listBinding3 = this.binding;
                        if (listBinding3 != null) {
                            TextView textView = (TextView) listBinding3.emptyText;
                            // In pixels, the size is 3.5% of the screen width. For
                            // example, a screen 1080 px wide gives 37.8 px.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScreenWidth(requireContext()) * 3.5f / 100);
                            // The font is loaded from assets on each view creation; a missing file
                            // makes createFromAsset throw.
                            textView.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/nunito_regular.ttf"));
                            return;
                        } else {
                            Checks.throwUninitializedPropertyAccess("bindingFragment");
                            throw null;
                        }
                    }
                    Checks.throwUninitializedPropertyAccess("mAdapter");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccess("bindingFragment");
                throw null;
            }
            Checks.throwUninitializedPropertyAccess("mAdapter");
            throw null;
        }
        Checks.throwUninitializedPropertyAccess("bindingFragment");
        throw null;
    }

    /**
     * Callable only once onCreate and onCreateView have run, since it writes through both the
     * adapter and the binding.
     */
    public final void refreshThemes() {
        try {
            ArrayList loadThemes = PrefsUtils.loadThemes(requireContext());
            this.themes = loadThemes;
            ThemeAdapter themeAdapter = this.adapter;
            if (themeAdapter != null) {
                // The loaded list is given to the adapter as is and redrawn in full with
                // notifyDataSetChanged.
                themeAdapter.items = loadThemes;
                themeAdapter.notifyDataSetChanged();
                // The empty text is VISIBLE for zero themes and GONE otherwise, so it never covers
                // a filled grid.
                if (this.themes.size() == 0) {
                    FragmentListBinding listBinding = this.binding;
                    if (listBinding != null) {
                        ((TextView) listBinding.emptyText).setVisibility(View.VISIBLE);
                    } else {
                        Checks.throwUninitializedPropertyAccess("bindingFragment");
                        throw null;
                    }
                } else {
                    FragmentListBinding listBinding2 = this.binding;
                    if (listBinding2 != null) {
                        ((TextView) listBinding2.emptyText).setVisibility(View.GONE);
                    } else {
                        Checks.throwUninitializedPropertyAccess("bindingFragment");
                        throw null;
                    }
                }
                // Selection is restored only when there is something to select; an empty list
                // keeps the adapter's previous selectedPosition.
                if (this.themes.size() != 0) {
                    int savedTheme = PrefsUtils.getInt(requireContext(), "key_theme");
                    ThemeAdapter themeAdapter2 = this.adapter;
                    if (themeAdapter2 != null) {
                        // Clear-then-set redraws just two rows; for example, previous 0 and saved
                        // 3 notify rows 0 and 3, and a stored -1 leaves the highlight cleared.
                        int previous = themeAdapter2.selectedPosition;
                        themeAdapter2.selectedPosition = -1;
                        themeAdapter2.notifyItemChanged(previous);
                        if (savedTheme != -1) {
                            themeAdapter2.selectedPosition = savedTheme;
                        }
                        themeAdapter2.notifyItemChanged(themeAdapter2.selectedPosition);
                        return;
                    }
                    Checks.throwUninitializedPropertyAccess("mAdapter");
                    throw null;
                }
                return;
            }
            Checks.throwUninitializedPropertyAccess("mAdapter");
            throw null;
        } catch (IllegalStateException e) {
            Object[] args = new Object[0];
            Logger.DEFAULT.error(e, args);
        }
    }
}
