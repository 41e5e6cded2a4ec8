/*
 * Shows a fixed list of four-color palettes in a RecyclerView grid and marks the stored choice.
 * onCreate builds the PaletteAdapter and its palette list, and onCreateView inflates
 * FragmentListBinding. onViewCreated then attaches the adapter, a GridLayoutManager and the
 * listener to binding.recyclerView, and onResume pushes the selection into the adapter. The
 * adapter, the binding and the ThemeItem are shared fields, so onCreate must run before
 * onViewCreated and onResume, and onCreateView before onViewCreated. A paletteType of 2 ties a
 * saved selection to this fragment.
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

public final class FourColorPaletteFragment extends Fragment {
    /**
     * Read only in onResume: paletteType decides whether selectedPalette applies here, and
     * selectedPalette is passed on as a list position.
     */
    public final ThemeItem paletteArgs;

    /**
     * Copied into the adapter once, in onViewCreated, so it has to be assigned before that call; a
     * later assignment does not reach the adapter.
     */
    public PaletteListener colorListener;
    public PaletteAdapter aColor;
    /**
     * Set in onCreateView and read in onViewCreated to reach recyclerView.
     */
    public FragmentListBinding binding;


    public FourColorPaletteFragment(ThemeItem themeItem) {
        paletteArgs = themeItem;
    }


    /**
     * Creates the adapter and fills its palettes before any view exists. onResume and onViewCreated
     * both dereference aColor, so this must run before either of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aColor = new PaletteAdapter();

        // Each int[] is one palette with its colors in display order, and list position i becomes
        // adapter position i, which is what selectedPalette indexes. Color.parseColor throws
        // IllegalArgumentException on a malformed string, which would fail onCreate.
        ArrayList<int[]> paletteColor = new ArrayList<>();

        paletteColor.add(new int[]{Color.parseColor("#50413C"), Color.parseColor("#F58254"), Color.parseColor("#FFCD64"), Color.parseColor("#50413C")});
        paletteColor.add(new int[]{Color.parseColor("#2A3F74"), Color.parseColor("#5876D0"), Color.parseColor("#F6F3EC"), Color.parseColor("#E06C43")});
        paletteColor.add(new int[]{Color.parseColor("#353D61"), Color.parseColor("#39C3E7"), Color.parseColor("#EBE4D2"), Color.parseColor("#FF6A57")});
        paletteColor.add(new int[]{Color.parseColor("#23307E"), Color.parseColor("#FE3E57"), Color.parseColor("#F2EADF"), Color.parseColor("#7857A8")});
        paletteColor.add(new int[]{Color.parseColor("#F36C69"), Color.parseColor("#F2ECDC"), Color.parseColor("#3498FF"), Color.parseColor("#7AD1E5")});
        paletteColor.add(new int[]{Color.parseColor("#FE5826"), Color.parseColor("#172957"), Color.parseColor("#15CBF0"), Color.parseColor("#AF4837")});
        paletteColor.add(new int[]{Color.parseColor("#FFB3A6"), Color.parseColor("#790C5B"), Color.parseColor("#C9106D"), Color.parseColor("#790C5B")});
        paletteColor.add(new int[]{Color.parseColor("#FFE2FF"), Color.parseColor("#EFB1FF"), Color.parseColor("#7A78D1"), Color.parseColor("#48137F")});
        paletteColor.add(new int[]{Color.parseColor("#F8C167"), Color.parseColor("#FF6360"), Color.parseColor("#553962"), Color.parseColor("#212040")});
        paletteColor.add(new int[]{Color.parseColor("#F1F2CA"), Color.parseColor("#79D7D9"), Color.parseColor("#4DB7BF"), Color.parseColor("#0578ED")});
        paletteColor.add(new int[]{Color.parseColor("#83BAB2"), Color.parseColor("#F9D194"), Color.parseColor("#F4A549"), Color.parseColor("#892E56")});

        //ORANGE
        paletteColor.add(new int[]{Color.parseColor("#DAC394"), Color.parseColor("#727F63"), Color.parseColor("#DD7631"), Color.parseColor("#BD3A0E")});

        //GREEN
        paletteColor.add(new int[]{Color.parseColor("#9CE48D"), Color.parseColor("#41A39D"), Color.parseColor("#5D3C57"), Color.parseColor("#E79C29")});

        //OLIVE
        paletteColor.add(new int[]{Color.parseColor("#EDBB51"), Color.parseColor("#D6EFC7"), Color.parseColor("#97BB7B"), Color.parseColor("#164D47")});

        //BLUE RED
        paletteColor.add(new int[]{Color.parseColor("#FBC066"), Color.parseColor("#EF7420"), Color.parseColor("#C5023D"), Color.parseColor("#101E5D")});

        //FLAMINGO TEAL
        paletteColor.add(new int[]{Color.parseColor("#F66342"), Color.parseColor("#FDC8C9"), Color.parseColor("#6DBEB5"), Color.parseColor("#23A29B")});

        //ORANGE RED
        paletteColor.add(new int[]{Color.parseColor("#FEB76D"), Color.parseColor("#F57024"), Color.parseColor("#C70238"), Color.parseColor("#101E5D")});


        //PURPLE
        paletteColor.add(new int[]{Color.parseColor("#EDEFBE"), Color.parseColor("#AF0B6E"), Color.parseColor("#60299F"), Color.parseColor("#440467")});


        // The adapter keeps this list as its data: 18 four-color palettes, so positions run 0 to
        // 17.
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
        if (paletteArgs.paletteType == 2) {
            // Example: paletteType 2 with selectedPalette 5 passes 5, while paletteType 0 or 1
            // passes -1 whatever selectedPalette holds.
            aColor.setSelectedPosition(paletteArgs.selectedPalette);
        } else {
            aColor.setSelectedPosition(-1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is null here unless onCreateView ran first.
        final RecyclerView recyclerview = (RecyclerView) binding.recyclerView;
        recyclerview.setAdapter(aColor);
        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(3, 0);
        recyclerview.setLayoutManager(layoutManager);
        // Reads colorListener at this moment; if it is still null, the adapter gets null.
        aColor.listener = colorListener;

    }
}
