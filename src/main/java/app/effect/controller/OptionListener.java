/*
 * Handles the Reverse option by walking the view's context chain up to the EditActivity. It
 * reverses the same colour list that ThemeAdapter.bindTheme would pick, toggles the button's
 * selected state and redraws the editor's preview. Every other kind does nothing.
 */
package app.effect.controller;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.welnotix.edgelighting.activities.edit.EditActivity;

import java.util.ArrayList;
import java.util.Collections;

import model.ThemeItem;

/**
 * R8-merged option buttons of the Effect page, reaching the editor through the view's context.
 * Kind 1, Reverse: turns the order of the colours the preview draws and redraws it.
 */
public final class OptionListener implements View.OnClickListener {
    public final int kind;

    public OptionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Context context = view.getContext();
            // Views often hold a wrapped context, so base contexts are unwrapped until the editor
            // is found. If the chain ends without one, the cast below throws.
            while (!(context instanceof EditActivity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            EditActivity editor = (EditActivity) context;
            ThemeItem item = editor.getMyItem();
            ArrayList<Integer> colors = item.colorType == 1 ? item.defaultColors : item.customColors;
            if (colors != null) {
                // Reverses the item's stored list in place, so the new order is kept with the
                // item. A null list is left alone, but the button still toggles and the preview
                // still redraws.
                Collections.reverse(colors);
            }
            // The selected state flips on every tap, in step with the order: two taps restore
            // both.
            view.setSelected(!view.isSelected());
            editor.getBinding().myPreview.refresh();
        }
    }
}
