/*
 * Lists a fixed set of two-color palettes in a RecyclerView grid and highlights the stored choice.
 * onCreate makes the PaletteAdapter and its data, and onCreateView inflates the binding.
 * onViewCreated attaches the adapter, a GridLayoutManager and the listener to
 * binding.recyclerView, and onResume applies the selection. The shared adapter and binding fields
 * require onCreate before onResume and onViewCreated, and onCreateView before onViewCreated. A
 * paletteType of 0 marks a selection as belonging here.
 */
package app.palette;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.PaletteAdapter;
import databinding.FragmentListBinding;
import listener.PaletteListener;
import model.ThemeItem;

/**
 * A simple {@link Fragment} subclass.
 */
public final class TwoColorPaletteFragment extends Fragment {
    /**
     * Only onResume reads it: paletteType chooses whether selectedPalette is applied as an adapter
     * position.
     */
    public final ThemeItem paletteArgs;
    public PaletteAdapter aColor;

    /**
     * Handed to the adapter once in onViewCreated, so it must be assigned before then.
     */
    public PaletteListener colorListener;
    /**
     * Filled by onCreateView and used by onViewCreated for recyclerView.
     */
    public FragmentListBinding binding;

    public TwoColorPaletteFragment(ThemeItem themeItem) {
        paletteArgs = themeItem;
    }

    /**
     * Creates the adapter and its data before any view exists. onResume and onViewCreated both
     * dereference aColor and throw if this has not run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aColor = new PaletteAdapter();

        // Every int[] is one palette of two colors in display order, and its list index is the
        // adapter position selectedPalette points at.
        ArrayList<int[]> paletteColor = new ArrayList<>();

        paletteColor.add(new int[]{Color.parseColor("#F0085C"), Color.parseColor("#FFC393")});
        paletteColor.add(new int[]{Color.parseColor("#9C1DDE"), Color.parseColor("#036BE6")});
        paletteColor.add(new int[]{Color.parseColor("#08FFFF"), Color.parseColor("#9A2693")});
        paletteColor.add(new int[]{Color.parseColor("#FEB088"), Color.parseColor("#F27065")});
        paletteColor.add(new int[]{Color.parseColor("#FE7201"), Color.parseColor("#DD093C")});
        paletteColor.add(new int[]{Color.parseColor("#FD6BA9"), Color.parseColor("#7C68FB")});
        paletteColor.add(new int[]{Color.parseColor("#C99DF5"), Color.parseColor("#7866DF")});
        paletteColor.add(new int[]{Color.parseColor("#A5E954"), Color.parseColor("#19AE93")});
        paletteColor.add(new int[]{Color.parseColor("#06AECE"), Color.parseColor("#E08489")});
        paletteColor.add(new int[]{Color.parseColor("#DB1667"), Color.parseColor("#FF9730")});
        paletteColor.add(new int[]{Color.parseColor("#FDD230"), Color.parseColor("#9BEBBC")});
        paletteColor.add(new int[]{Color.parseColor("#EB0B43"), Color.parseColor("#A4E5F3")});
        paletteColor.add(new int[]{Color.parseColor("#213981"), Color.parseColor("#0397C9")});
        paletteColor.add(new int[]{Color.parseColor("#6EC1F3"), Color.parseColor("#F71AA8")});
        paletteColor.add(new int[]{Color.parseColor("#3997B4"), Color.parseColor("#CFBF47")});
        paletteColor.add(new int[]{Color.parseColor("#5876C4"), Color.parseColor("#F86023")});
        paletteColor.add(new int[]{Color.parseColor("#E4C938"), Color.parseColor("#9ED178")});
        paletteColor.add(new int[]{Color.parseColor("#9A3CDE"), Color.parseColor("#1569B8")});
        paletteColor.add(new int[]{Color.parseColor("#FEBE83"), Color.parseColor("#FF1C73")});
        paletteColor.add(new int[]{Color.parseColor("#F62456"), Color.parseColor("#58B7F9")});
        paletteColor.add(new int[]{Color.parseColor("#F3C456"), Color.parseColor("#9196E2")});

        // 21 two-color palettes, so positions run 0 to 20.
        aColor.palettes = paletteColor;
        aColor.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentListBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        mCalled = true;
        // Highlight the stored palette only if it belongs to this palette size.
        if (paletteArgs.paletteType == 0) {
            // Example: paletteType 0 with selectedPalette 2 passes 2, while paletteType 1 or 2
            // passes -1.
            aColor.setSelectedPosition(paletteArgs.selectedPalette);
        } else {
            aColor.setSelectedPosition(-1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final RecyclerView recyclerview = (RecyclerView) binding.recyclerView;
        recyclerview.setAdapter(aColor);
        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(3, 0);
        recyclerview.setLayoutManager(layoutManager);
        // Copies colorListener as it is now; a listener set later is not seen.
        aColor.listener = colorListener;

    }
}
