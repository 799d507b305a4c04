// Stand-in for MPAndroidChart's ChartAnimator: the animation phases renderers scale their values
// by. Charts here do not animate, so both phases stay 1 (everything shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
