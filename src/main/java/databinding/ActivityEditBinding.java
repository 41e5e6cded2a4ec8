/*
 * Looks up the editor screen's views once, by id, right after inflating activity_edit, and keeps
 * them in final fields for the activity to use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.preview.MyPreview;

/** Views of activity_edit. */
public final class ActivityEditBinding {
    public final View rootView;
    public final View back;
    public final View layoutTab;
    public final TextView tabDesign;
    public final TextView tabEffect;
    public final TextView tabBorder;
    public final TextView btnCreate;
    public final TextView tvCustomBorder;
    public final MyPreview myPreview;
    public final ViewPager2 viewPager2;

    /**
     * Each field holds whatever findViewById returns, so an id absent from the layout leaves that
     * field null without any error here.
     */
    private ActivityEditBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        layoutTab = root.findViewById(R.id.layout_tab);
        tabDesign = root.findViewById(R.id.tab_design);
        tabEffect = root.findViewById(R.id.tab_effect);
        tabBorder = root.findViewById(R.id.tab_border);
        btnCreate = root.findViewById(R.id.btn_create);
        tvCustomBorder = root.findViewById(R.id.tv_custom_border);
        myPreview = root.findViewById(R.id.my_preview);
        viewPager2 = root.findViewById(R.id.view_pager2);
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is attached nowhere and the caller has to set it as
        // the content view.
        return new ActivityEditBinding(inflater.inflate(R.layout.activity_edit, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
