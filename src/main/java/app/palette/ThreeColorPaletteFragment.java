/*
 * Shows a fixed list of three-color palettes in a RecyclerView grid and highlights the saved one.
 * onCreate creates the PaletteAdapter and fills it, onCreateView inflates FragmentListBinding, and
 * onViewCreated wires the adapter, a GridLayoutManager and the listener into binding.recyclerView.
 * onResume then sets the selected position from the ThemeItem. These steps share the adapter and
 * binding fields, so onCreate has to precede onResume and onViewCreated, and onCreateView has to
 * precede onViewCreated. Only a paletteType of 1 belongs to this fragment.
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

public final class ThreeColorPaletteFragment extends Fragment {

    /**
     * Assigned in onCreateView; onViewCreated reads recyclerView from it.
     */
    public FragmentListBinding binding;

    /**
     * Consulted only in onResume, where paletteType gates whether selectedPalette is used as a
     * position.
     */
    public final ThemeItem paletteArgs;

    /**
     * onViewCreated copies this reference into the adapter a single time; assign it before the
     * view is created or the adapter keeps the old value.
     */
    public PaletteListener colorListener;
    public PaletteAdapter aColor;

    public ThreeColorPaletteFragment(ThemeItem paletteColor) {
        paletteArgs = paletteColor;

    }

    /**
     * Creates the adapter and fills its palettes before any view exists. onResume and onViewCreated
     * both dereference aColor, so they throw if this has not run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aColor = new PaletteAdapter();

        // One int[] per palette, colors in display order. Position i in this list is adapter
        // position i, the index selectedPalette refers to, and Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        ArrayList<int[]> paletteColor = new ArrayList<>();

        //BLUE GREEN PALETTE
        paletteColor.add(new int[]{Color.parseColor("#71CFD6"), Color.parseColor("#BCDCC7"), Color.parseColor("#DD9E7D")});
        paletteColor.add(new int[]{Color.parseColor("#0D2D32"), Color.parseColor("#A4CB83"), Color.parseColor("#EBA233")});

        //BLUE PURPLE PALETTE
        paletteColor.add(new int[]{Color.parseColor("#46BFFB"), Color.parseColor("#AF59E2"), Color.parseColor("#F1B5E9")});
        paletteColor.add(new int[]{Color.parseColor("#DB4C89"), Color.parseColor("#F69077"), Color.parseColor("#FDAB59")});
        paletteColor.add(new int[]{Color.parseColor("#F8BF63"), Color.parseColor("#EF5246"), Color.parseColor("#981CA9")});
        paletteColor.add(new int[]{Color.parseColor("#2A4DC7"), Color.parseColor("#529AE6"), Color.parseColor("#965DCE")});
        paletteColor.add(new int[]{Color.parseColor("#207785"), Color.parseColor("#A1BFB3"), Color.parseColor("#F36F5A")});
        paletteColor.add(new int[]{Color.parseColor("#F24D5E"), Color.parseColor("#CD63A6"), Color.parseColor("#7B89FB")});
        paletteColor.add(new int[]{Color.parseColor("#F67198"), Color.parseColor("#B0599D"), Color.parseColor("#643AA7")});
        paletteColor.add(new int[]{Color.parseColor("#3A0F69"), Color.parseColor("#E03466"), Color.parseColor("#FDBA7B")});
        paletteColor.add(new int[]{Color.parseColor("#45FECD"), Color.parseColor("#9978A1"), Color.parseColor("#CC1485")});
        paletteColor.add(new int[]{Color.parseColor("#4BC3FD"), Color.parseColor("#3AFFC9"), Color.parseColor("#A40DD3")});
        paletteColor.add(new int[]{Color.parseColor("#560CAB"), Color.parseColor("#CB8ACB"), Color.parseColor("#F397A6")});
        paletteColor.add(new int[]{Color.parseColor("#530A42"), Color.parseColor("#E68CAF"), Color.parseColor("#6848C9")});
        paletteColor.add(new int[]{Color.parseColor("#5EE1D4"), Color.parseColor("#F16E96"), Color.parseColor("#871DAB")});
        paletteColor.add(new int[]{Color.parseColor("#73E9DD"), Color.parseColor("#A983F9"), Color.parseColor("#F37869")});
        paletteColor.add(new int[]{Color.parseColor("#333856"), Color.parseColor("#FF6634"), Color.parseColor("#FB2A18")});
        paletteColor.add(new int[]{Color.parseColor("#C9FEDE"), Color.parseColor("#FCD789"), Color.parseColor("#FC787E")});
        paletteColor.add(new int[]{Color.parseColor("#12C2E9"), Color.parseColor("#C571ED"), Color.parseColor("#F54F59")});
        paletteColor.add(new int[]{Color.parseColor("#823BB5"), Color.parseColor("#F7221F"), Color.parseColor("#FFB145")});
        paletteColor.add(new int[]{Color.parseColor("#FEAC60"), Color.parseColor("#C778D1"), Color.parseColor("#F54F59")});

        // The list holds 21 three-color palettes, so valid positions are 0 to 20.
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
        if (paletteArgs.paletteType == 1) {
            // Example: paletteType 1 with selectedPalette 7 passes 7, while paletteType 0 or 2
            // passes -1 regardless of selectedPalette.
            aColor.setSelectedPosition(paletteArgs.selectedPalette);
        } else {
            aColor.setSelectedPosition(-1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding must already be set by onCreateView.
        final RecyclerView recyclerview = (RecyclerView) binding.recyclerView;

        recyclerview.setAdapter(aColor);


        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(3, 0);
        recyclerview.setLayoutManager(layoutManager);

        // The listener reference is taken now, so a null colorListener at this point leaves the
        // adapter with null.
        aColor.listener = colorListener;

    }

}
