// Stand-in for MPAndroidChart's Renderer: the base of every renderer, holding the view port.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
