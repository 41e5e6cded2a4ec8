// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a frame whose children sit by their constraints to the parent's sides (both opposite sides: centred).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                ((LayoutParams) child.getLayoutParams()).applyConstraints();
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public int leftToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int bottomToBottom = UNSET;

        /**
         * Unlike the real class, the XML constraint attributes are not read here, so only
         * constraint fields set in code take effect.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Only constraints to PARENT_ID count, and they become FrameLayout gravity (left and right
         * together centre the child). Constraints to sibling ids, bias and chains are ignored,
         * unlike the real layout, which solves them.
         */
        void applyConstraints() {
            boolean l = leftToLeft == PARENT_ID, r = rightToRight == PARENT_ID;
            boolean t = topToTop == PARENT_ID, b = bottomToBottom == PARENT_ID;
            if (l || r) {
                gravity = (gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK)
                        | (l && r ? Gravity.CENTER_HORIZONTAL : l ? Gravity.LEFT : Gravity.RIGHT);
            }
            if (t || b) {
                gravity = (gravity & ~Gravity.VERTICAL_GRAVITY_MASK)
                        | (t && b ? Gravity.CENTER_VERTICAL : t ? Gravity.TOP : Gravity.BOTTOM);
            }
        }
    }
}
