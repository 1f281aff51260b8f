/*
 * MapView that calls requestDisallowInterceptTouchEvent(true) on its parent before dispatching
 * each touch event it receives.
 */
package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public final class CustomMapView extends MapView {
    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keep scrolling parents from intercepting map gestures
        getParent().requestDisallowInterceptTouchEvent(true);
        // Dispatch itself is unchanged; only whether the parent may take over the gesture differs.
        return super.dispatchTouchEvent(ev);
    }
}
