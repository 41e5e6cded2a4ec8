/*
 * Moves the premium relaunch screen's close button away from a display cutout. When insets arrive,
 * it clears the close button's own insets listener. If the first cutout rectangle overlaps the
 * button's current bounds, it constrains the button to the parent side opposite the cutout. The
 * insets are returned unchanged.
 */
package relaunch.ui

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class RelaunchInsetsListener(
    val activity: RelaunchPremiumActivity
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        activity.buttonClose.setOnApplyWindowInsetsListener(null)

        insets.displayCutout?.let { displayCutout ->
            if (displayCutout.boundingRects.isNotEmpty()) {
                // Only the first cutout rectangle is tested, against the button's laid-out left,
                // top, right and bottom.
                if (displayCutout.boundingRects[0].intersects(
                        activity.buttonClose.left, activity.buttonClose.top,
                        activity.buttonClose.right, activity.buttonClose.bottom
                    )
                ) {
                    val params =
                        activity.buttonClose.layoutParams as ConstraintLayout.LayoutParams
                    // Anchor the close button to the side away from the cutout
                    if (displayCutout.boundingRects[0].left == 0) {
                        // Keeping both sides constrained would centre the button.
                        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    } else {
                        // Cutout not starting at x 0, e.g. on the right, pins the button to the
                        // left edge instead.
                        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        params.rightToRight = ConstraintLayout.LayoutParams.UNSET
                    }
                    // Assigning the params back makes the view pick up the changed constraints.
                    activity.buttonClose.layoutParams = params
                }
            }
            // This leaves only the lambda, so the insets are still returned below.
            return@let
        }
        return insets
    }
}
