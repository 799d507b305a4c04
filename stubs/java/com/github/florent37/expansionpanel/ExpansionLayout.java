// Stand-in for florent37 ExpansionPanel's ExpansionLayout: a scroll container for one child that
// is shown in full when expanded and takes no height when collapsed (the start state); expand,
// collapse and toggle can animate the height. Listeners hear of each change.
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends NestedScrollView {

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private static final long DURATION_MS = 300;

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded = false;
    /** How much of the child's height is shown: 0 collapsed, 1 expanded. */
    private float shownFraction = 0f;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void toggle(boolean animated) {
        if (expanded) collapse(animated);
        else expand(animated);
    }

    public void expand(boolean animated) {
        setExpanded(true, animated);
    }

    public void collapse(boolean animated) {
        setExpanded(false, animated);
    }

    private void setExpanded(boolean expand, boolean animated) {
        if (expanded == expand) return;
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (animated) {
            animator = ValueAnimator.ofFloat(shownFraction, target);
            animator.setDuration(DURATION_MS);
            animator.addUpdateListener(animation -> {
                shownFraction = (float) animation.getAnimatedValue();
                requestLayout();
            });
            animator.start();
        } else {
            shownFraction = target;
            requestLayout();
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expand);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shownFraction >= 1f) return;
        int fullHeight = getPaddingTop() + getPaddingBottom();
        if (getChildCount() > 0) {
            MarginLayoutParams params = (MarginLayoutParams) getChildAt(0).getLayoutParams();
            fullHeight += getChildAt(0).getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }
        setMeasuredDimension(getMeasuredWidth(), Math.round(fullHeight * shownFraction));
    }
}
