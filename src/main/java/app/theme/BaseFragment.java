/*
 * Gives editor pages typed access to the hosting EditActivity's theme and preview view. Each call
 * casts requireActivity(), so it works only while the fragment is attached to an EditActivity;
 * otherwise it throws.
 */
package app.theme;

import androidx.fragment.app.Fragment;

import com.welnotix.edgelighting.activities.edit.EditActivity;
import com.welnotix.edgelighting.preview.MyPreview;

import model.ThemeItem;

/** A page of the editor: it edits the editor's theme and redraws the editor's preview. */
public abstract class BaseFragment extends Fragment {
    public final ThemeItem getThemeItem() {
        return ((EditActivity) requireActivity()).getMyItem();
    }

    /**
     * Returns the same object as getThemeItem under a second name.
     */
    public final ThemeItem currentTheme() {
        return getThemeItem();
    }

    /**
     * Reaches the preview through the activity's binding on every call; nothing is cached in the
     * fragment.
     */
    public final MyPreview getPreview() {
        return ((EditActivity) requireActivity()).getBinding().myPreview;
    }
}
