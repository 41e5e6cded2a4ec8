/*
 * Asks for a name for a new theme, suggesting a default through the input hint. onCreate inflates
 * the layout, checks that five required child views exist, wraps them in a DialogBinding and sets
 * the root as content. It then builds the hint from the given theme name, the current date and the
 * current epoch milliseconds, scales all text to the screen width, and attaches the shared click
 * listeners. The constructor leaves the listener field null.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.edit.EditActivity;

import views.ViewUtils;

import utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import actions.OrderedClickListener;

import clicks.NumberedClickListener;

import databinding.DialogBinding;

public final class CreateThemeDialog extends Dialog {
    public static final int defaultValue = 0;

    public CreateThemeListener listener;
    /**
     * Base of the suggested hint; the constructor takes it as non-null.
     */
    public final String themeName;
    public DialogBinding binding;

    public interface CreateThemeListener {
        void onConfirm(String name);

        void onCancel();
    }

    public CreateThemeDialog(@NonNull EditActivity context, @NonNull String name) {
        super(context);
        this.themeName = name;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = getLayoutInflater().inflate(R.layout.dialog_create_theme_name,
                null, false);

        // id tracks the view being looked up, so the first null result drops through to the throw
        // with that view's ID.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewUtils.findChildViewById(id, v);
        if (btnCancel != null) {
            id = R.id.btn_creative;
            TextView btnCreative = (TextView) ViewUtils.findChildViewById(id, v);
            if (btnCreative != null) {
                id = R.id.edit_text;
                AppCompatEditText editText = (AppCompatEditText) ViewUtils.findChildViewById(id, v);
                if (editText != null) {
                    id = R.id.ll_edit_text;
                    CardView llEditText = (CardView) ViewUtils.findChildViewById(id, v);
                    if (llEditText != null) {
                        id = R.id.tv_question;
                        TextView tvQuestion = (TextView) ViewUtils.findChildViewById(id, v);
                        if (tvQuestion != null) {
                            ConstraintLayout root = (ConstraintLayout) v;

                            binding = new DialogBinding(root, btnCancel, btnCreative, editText,
                                    llEditText, tvQuestion);
                            setContentView(root);

                            ScreenUtils.applyWindowStyle(getWindow());

                            long time = System.currentTimeMillis();
                            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            String formattedTime = format.format(new Date());
                            // The hint joins three parts with underscores: the theme name, the
                            // date as day-month-year, and the epoch milliseconds. A name of Neon
                            // gives Neon_DD-MM-YYYY_<millis>. Only the hint is set, so the field
                            // stays empty until the user types.
                            String newName = themeName + "_" + formattedTime + "_" + time;
                            ((AppCompatEditText) binding.firstView).setHint(newName);

                            int width = ScreenUtils.getScreenWidth(getContext());
                            // Sizes are percentages of the screen width in raw pixels. On a 1080
                            // px wide screen the three texts get 43.2 px and the edit field, at
                            // 3.5%, gets 37.8 px.
                            float textSize = width * 4f / 100f;
                            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            ((AppCompatEditText) binding.firstView).setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 3.5f / 100f);
                            binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                            // shared click listeners; the number selects the action
                            binding.firstText.setOnClickListener(new NumberedClickListener(this, 4));

                            binding.secondText.setOnClickListener(new OrderedClickListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package:type/name
        // form of the ID stored in id.
        String missingId = "Missing required view with ID: ";
        missingId += v.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
