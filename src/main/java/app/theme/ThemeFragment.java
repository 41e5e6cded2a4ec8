/*
 * Shows one theme category from ThemeCatalog as a two-column grid of entries, each tagged plain or
 * highlighted. onCreate reads the theme index from the fragment arguments. onViewCreated then
 * looks up that category, rebuilds the entries list that the adapter was built on, and registers
 * this fragment with FlowExtKt. updateIcons writes icons from the supplied ItemData list into
 * fixed entry positions chosen by the theme index, then asks the adapter to redraw. The adapter
 * exists from onCreate on, and the entries must be filled by onViewCreated before updateIcons
 * runs, or its fixed positions are out of range.
 */
package app.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AdapterCallbacks;
import adapters.AdapterCallbacks.ItemClickListener;
import com.welnotix.edgelighting.icon.item.ItemData;
import com.welnotix.edgelighting.icon.item.ItemIcon;
import catalog.ThemeCatalog;
import databinding.FragmentListBinding;
import icons.FlowExtKt;
import icons.FlowExtKt.SelectionListener;
import model.ThemeEntry;
import model.ThemeGroup;
import model.ThemeItem;

import java.util.ArrayList;
import java.util.List;

public final class ThemeFragment extends Fragment implements AdapterCallbacks.ItemClickListener, SelectionListener {
    /**
     * Set in onCreateView and read in onViewCreated, so it holds the binding of the current view;
     * nothing here clears it.
     */
    public FragmentListBinding binding;

    /**
     * Argument key for the theme index read in onCreate; whoever creates the fragment must store
     * the index under this same key.
     */
    public final String themeKey = "Theme";
    /**
     * The list backing the grid. The adapter gets this same reference in onCreate, so adds and
     * clears here show after a notifyDataSetChanged call. It holds ThemeEntry objects in catalog
     * order.
     */
    public final ArrayList entries = new ArrayList();

    public AdapterCallbacks adapter;
    /**
     * Category position in ThemeCatalog; it picks both the highlight pattern in onViewCreated and
     * the icon mapping in updateIcons.
     */
    public int themeIndex;
    /**
     * Copied into the adapter at the end of onViewCreated, so it must be assigned before that
     * point; later assignments do not reach the adapter. Nothing shown here sets it.
     */
    public ItemClickListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, before any view exists, so onResume and updateIcons
        // can use it even after the view is recreated.
        this.adapter = new AdapterCallbacks(this.entries);

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt gives 0 when the key is absent, which selects the first category, the
            // same as when there are no arguments at all.
            this.themeIndex = args.getInt(this.themeKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentListBinding.inflate(inflater, container);
        FragmentListBinding listBinding = this.binding;
        View view = listBinding.getRoot();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdapterCallbacks adapter = this.adapter;

        // Redraws from the current entries, so icon changes made to the entries since the last
        // draw become visible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentListBinding listBinding = this.binding;
        RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
        AdapterCallbacks adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        // Two columns fill left to right, so entries 0 and 1 form the first row, entries 2 and 3
        // the second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        int index = this.themeIndex;
        // The index must be below the catalog's category count or get throws. The cast expects
        // each category to be a ThemeGroup.
        List<ThemeItem> items = ((ThemeGroup) ThemeCatalog.getCategories(requireContext()).get(index)).items;
        // The fragment outlives its view: entries from an earlier view are dropped before the refill.
        this.entries.clear();
        int size = 0;
        // Each theme highlights its own set of positions.
        switch(this.themeIndex) {
            // Theme 0: only the first two positions are plain. With 11 items, positions 2 through
            // 10 are highlighted.
            case 0:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i == 0 || i == 1) {
                        this.addPlain(i, items);
                        continue;
                    }

                    this.addHighlighted(i, items);
                }

                break;
            // Theme 1: positions 0, 1 and 12 are highlighted; 12 only matters when the category
            // has at least 13 items.
            case 1:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i != 0 && i != 1 && i != 12) {
                        this.addPlain(i, items);
                    } else {
                        this.addHighlighted(i, items);
                    }
                }

                break;
            // Theme 2: positions 0, 2, 3 and 4 are highlighted, so position 1 is a plain entry
            // among them.
            case 2:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i != 0 && i != 2 && i != 3 && i != 4) {
                        this.addPlain(i, items);
                    } else {
                        this.addHighlighted(i, items);
                    }
                }

                break;
            // Theme 3: the first four positions are plain and each later one is highlighted. With
            // 6 items, positions 4 and 5 are highlighted.
            case 3:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i > 3) {
                        this.addHighlighted(i, items);
                    } else {
                        this.addPlain(i, items);
                    }
                }

                break;
            // Theme 4: positions 0, 3, 4 and 7 are highlighted and the rest are plain.
            case 4:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i != 0 && i != 7 && i != 3 && i != 4) {
                        this.addPlain(i, items);
                    } else {
                        this.addHighlighted(i, items);
                    }
                }

                break;
            // Theme 5: the first five positions are highlighted. With 6 items, only position 5 is
            // plain.
            case 5:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i < 5) {
                        this.addHighlighted(i, items);
                    } else {
                        this.addPlain(i, items);
                    }
                }

                break;
            // Any other index: positions 0 through 5 are plain, and position 6 onward is
            // highlighted.
            default:
                size = items.size();

                for(int i = 0; i < size; ++i) {
                    if (i > 5) {
                        this.addHighlighted(i, items);
                    } else {
                        this.addPlain(i, items);
                    }
                }
        }

        // Registration comes after the refill, so the entries are already in place when it
        // returns.
        FlowExtKt.register(requireContext(), this);
        AdapterCallbacks adapter2 = this.adapter;

        // The adapter takes the listener as it stands now; if the field is null, the adapter gets
        // no click listener.
        adapter2.itemClickListener = this.listener;
    }

    /**
     * Wraps the item at index i with the highlighted style and appends it. Because the loops count
     * up from 0, entry order matches catalog order.
     */
    public final void addHighlighted(int i, List list) {
        this.entries.add(new ThemeEntry((ThemeItem)list.get(i), ItemStyle.HIGHLIGHTED));
    }

    /**
     * Same as addHighlighted but with the plain style. The cast expects the list to hold ThemeItem
     * objects.
     */
    public final void addPlain(int i, List list) {
        this.entries.add(new ThemeEntry((ThemeItem) list.get(i), ItemStyle.PLAIN));
    }

    /**
     * Assigns icons by fixed pairs: each entry position gets a chosen ItemData from arr and a
     * chosen index into its icon list. themeIndex picks the branch, and a null icon list leaves
     * that entry's icon null. It writes into the items inside the entries, then redraws the whole
     * grid once.
     */
    @Override
    public final void updateIcons(List<ItemData> arr) {
        ArrayList<ItemIcon> icons;
        int n2;
        int n;
        if (this.themeIndex == 0) {
            n = 0;
            n2 = this.entries.size();
            // The size is never negative, so this test always passes. The loop then runs the same
            // assignments for n from 0 up to the entry count, and each pass writes identical
            // values.
            if (n2 >= 0) {
                while(true) {
                    // Theme 0 needs at least 11 entries and at least 7 elements in arr, since it
                    // reads entry 10 and arr.get(6). Each icon list must also be long enough for
                    // the index read from it, such as 81 here.
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(23) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(31) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(81) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(51) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(0) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(1) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(6)).item.icon = icons != null ? icons.get(6) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(7)).item.icon = icons != null ? icons.get(18) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(8)).item.icon = icons != null ? icons.get(34) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(9)).item.icon = icons != null ? icons.get(50) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(10)).item.icon = icons != null ? icons.get(24) : null;
                    // Exits once n equals the size taken before the loop. With 11 entries, that is
                    // 12 passes.
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        } else if (this.themeIndex == 1) {
            n2 = this.entries.size();
            n = 0;
            if (n2 >= 0) {
                while(true) {
                    // Theme 1 writes 14 entries and reads arr up to element 9, so arr needs at
                    // least 10 elements.
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(22) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(34) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(28) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(0) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(8) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(7) : null;
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(6)).item.icon = icons != null ? icons.get(81) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(7)).item.icon = icons != null ? icons.get(9) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(8)).item.icon = icons != null ? icons.get(41) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(9)).item.icon = icons != null ? icons.get(42) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(10)).item.icon = icons != null ? icons.get(50) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(11)).item.icon = icons != null ? icons.get(35) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(12)).item.icon = icons != null ? icons.get(0) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(13)).item.icon = icons != null ? icons.get(80) : null;
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        } else if (this.themeIndex == 4) {
            n = 0;
            n2 = this.entries.size();
            if (n2 >= 0) {
                while(true) {
                    // Theme 4 reads only arr elements 1 and 2: entries 0 to 5 come from element 1
                    // and entries 6 to 11 from element 2.
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(0) : null;
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(1) : null;
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(46) : null;
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(85) : null;
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(4) : null;
                    icons = arr.get(1).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(81) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(6)).item.icon = icons != null ? icons.get(9) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(7)).item.icon = icons != null ? icons.get(20) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(8)).item.icon = icons != null ? icons.get(45) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(9)).item.icon = icons != null ? icons.get(1) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(10)).item.icon = icons != null ? icons.get(46) : null;
                    icons = arr.get(2).getIcons();
                    ((ThemeEntry)this.entries.get(11)).item.icon = icons != null ? icons.get(35) : null;
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        } else if (this.themeIndex == 5) {
            n2 = this.entries.size();
            n = 0;
            if (n2 >= 0) {
                while(true) {
                    // Theme 5 fills just the first six entries, all from arr element 3; later
                    // entries keep the icon they already had.
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(43) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(38) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(1) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(6) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(44) : null;
                    icons = arr.get(3).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(42) : null;
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        } else if (this.themeIndex == 2) {
            n2 = this.entries.size();
            n = 0;
            if (n2 >= 0) {
                while(true) {
                    // Theme 2 fills entries 0 to 5 from arr element 6 alone, leaving any later
                    // entries as they were.
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(81) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(23) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(22) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(34) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(0) : null;
                    icons = arr.get(6).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(80) : null;
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        } else if (this.themeIndex == 3) {
            n = 0;
            n2 = this.entries.size();
            if (n2 >= 0) {
                while(true) {
                    // Theme 3 fills entries 0 to 5 from arr element 5 alone, leaving its
                    // highlighted positions from 6 on unchanged.
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(50) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(37) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(52) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(51) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(28) : null;
                    icons = arr.get(5).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(35) : null;
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        } else {
            n = 0;
            n2 = this.entries.size();
            if (n2 >= 0) {
                while(true) {
                    // Any other index fills entries 0 to 11 from arr element 9, so arr needs at
                    // least 10 elements and there must be at least 12 entries.
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(0)).item.icon = icons != null ? icons.get(29) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(1)).item.icon = icons != null ? icons.get(6) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(2)).item.icon = icons != null ? icons.get(2) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(3)).item.icon = icons != null ? icons.get(4) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(4)).item.icon = icons != null ? icons.get(28) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(5)).item.icon = icons != null ? icons.get(0) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(6)).item.icon = icons != null ? icons.get(8) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(7)).item.icon = icons != null ? icons.get(7) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(8)).item.icon = icons != null ? icons.get(9) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(9)).item.icon = icons != null ? icons.get(3) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(10)).item.icon = icons != null ? icons.get(1) : null;
                    icons = arr.get(9).getIcons();
                    ((ThemeEntry)this.entries.get(11)).item.icon = icons != null ? icons.get(10) : null;
                    if (n == n2) {
                        break;
                    }

                    ++n;
                }
            }
        }

        AdapterCallbacks adapter = this.adapter;

        // A single redraw after all writes, since only the icon fields changed and not the list's
        // size or order.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void openPreview(ThemeItem myItem, int theme, boolean isCallingAds) {
        // Selection is not handled on this screen.
    }
}
