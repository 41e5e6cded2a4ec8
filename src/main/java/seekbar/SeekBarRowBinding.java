/*
 * View binding for one seek_bar_row: bind looks up the seek_bar and tv_value children of the given
 * root and stores them with it.
 */
package seekbar;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welnotix.edgelighting.R;

/** Views of one included seek_bar_row: the bar and the text that shows its value. */
public final class SeekBarRowBinding {
    public final View rootView;
    public final SeekBar seekBar;
    public final TextView tvValue;

    public SeekBarRowBinding(View rootView, SeekBar seekBar, TextView tvValue) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.tvValue = tvValue;
    }

    public static SeekBarRowBinding bind(View view) {
        // findViewById returns null for a missing id, so a layout without either child gives a
        // null field here.
        return new SeekBarRowBinding(view, view.findViewById(R.id.seek_bar), view.findViewById(R.id.tv_value));
    }

    public View getRoot() {
        return rootView;
    }
}
