/*
 * Asks the user to confirm deleting a theme in a dialog built entirely in onCreate. The method
 * inflates the layout, checks that four required text views exist, binds them with the root in a
 * DeleteThemeBinding and sets the root as content. All four texts are then sized to 4% of the
 * screen width, and the cancel and ok views get the shared click listeners. The listener field is
 * public and the constructor leaves it null.
 */
package ui.dialog;

import views.ViewUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.preview.PreviewActivity;

import utils.ScreenUtils;

import bindings.DeleteThemeBinding;

import actions.OrderedClickListener;

import clicks.NumberedClickListener;

public final class DeleteThemeDialog extends Dialog {
    public static final int defaultValue = 0;

    public DeleteThemeDialog.DeleteThemeListener listener;
    public DeleteThemeBinding binding;

    public interface DeleteThemeListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The parameter type means only a PreviewActivity can host this dialog.
     */
    public DeleteThemeDialog(@NonNull PreviewActivity context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, the only point at which Android accepts window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = getLayoutInflater().inflate(R.layout.dialog_delete_theme, null, false);

        // id follows each lookup so the throw at the end can name the first missing view.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewUtils.findChildViewById(id, v);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) ViewUtils.findChildViewById(id, v);
            if (btnOk != null) {
                id = R.id.tv_question;
                TextView tvQuestion = (TextView) ViewUtils.findChildViewById(id, v);
                if (tvQuestion != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewUtils.findChildViewById(id, v);
                    if (tvTitle != null) {
                        ConstraintLayout root = (ConstraintLayout) v;

                        binding = new DeleteThemeBinding(root, btnCancel, btnOk, tvQuestion,
                                tvTitle);
                        setContentView(root);

                        ScreenUtils.applyWindowStyle(getWindow());

                        int screenWidth = ScreenUtils.getScreenWidth(getContext());

                        // 4% of the width in raw pixels, so a 720 px wide screen gives 28.8 px.
                        // The text scales with the screen rather than with the user's font scale.
                        float textSize = screenWidth * 4.0f / 100;
                        ((TextView) binding.titleText).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        ((TextView) binding.questionText).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        ((TextView) binding.cancelButton).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        ((TextView) binding.okButton).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                        // shared click listeners; the number selects the action
                        ((TextView) binding.cancelButton).setOnClickListener(new NumberedClickListener(this, 5));

                        ((TextView) binding.okButton).setOnClickListener(new OrderedClickListener(this, 4));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the package:type/name form
        // of that view's ID.
        String missingId = "Missing required view with ID: ";
        missingId += v.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
