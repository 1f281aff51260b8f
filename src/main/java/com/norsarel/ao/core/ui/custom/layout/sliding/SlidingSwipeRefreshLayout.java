/*
 * A SwipeRefreshLayout that can be shifted sideways by a fraction of its own width, and that wraps
 * touch interception. setXFraction applies the offset at once when the view has a width. Otherwise
 * it registers a single pre-draw listener that reapplies the stored fraction once layout has
 * happened. onInterceptTouchEvent tracks an active pointer id through down, pointer-down,
 * pointer-up and cancel events, and it intercepts every event while the view is detached from a
 * window.
 */
package com.norsarel.ao.core.ui.custom.layout.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SlidingSwipeRefreshLayout extends SwipeRefreshLayout {
   /**
    * The last fraction requested, kept so the deferred pre-draw pass can apply it.
    */
   private float xFraction = 0;
   /**
    * Non-null only while a deferred offset is waiting, which stops duplicate listeners being
    * registered.
    */
   private ViewTreeObserver.OnPreDrawListener preDrawListener = null;
   private int activePointerId;
   private boolean attached;

   public SlidingSwipeRefreshLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * The listener removes itself and clears the field so that a later zero-width call can register
    * again. It then reapplies the stored fraction. Returning true lets this frame draw.
    */
   private boolean onPreDraw() {
      getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
      preDrawListener = null;
      setXFraction(xFraction);
      return true;
   }

   /**
    * When the lifted pointer is the active one, the active id moves to the other of the first two
    * pointers: index 1 if index 0 went up, otherwise index 0. The count checks keep getPointerId
    * within range.
    */
   private void onSecondaryPointerUp(MotionEvent ev) {
      final int pointerIndex = ev.getActionIndex();
      if (ev.getPointerCount() > pointerIndex && ev.getPointerId(pointerIndex) == activePointerId) {
         // This was our active pointer going up. Choose a new
         // active pointer and adjust accordingly.
         final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
         if (ev.getPointerCount() > newPointerIndex) {
            activePointerId = ev.getPointerId(newPointerIndex);
         }
      }
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();

      attached = true;
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();

      attached = false;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // For a cancel with an out-of-range pointer index, the method returns true (intercept) and
      // does not pass super an invalid index.
      if (event.getAction() == MotionEvent.ACTION_CANCEL) {
         int pointerIndex = event.getActionIndex();

         if (event.getPointerCount() <= pointerIndex) {
            return true;
         }

         activePointerId = event.getPointerId(pointerIndex);

         if (event.getPointerCount() <= event.findPointerIndex(activePointerId)) {
            return true;
         }

         return super.onInterceptTouchEvent(event);
      }

      // When super wants to take a second finger, the new pointer becomes the active one, but
      // false is returned so the child keeps the gesture.
      if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
         if (super.onInterceptTouchEvent(event)) {
            final int pointerIndex = event.getActionIndex();

            if (event.getPointerCount() > pointerIndex) {
               activePointerId = event.getPointerId(pointerIndex);
            }

            return false;
         }
      }

      if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
         if (super.onInterceptTouchEvent(event)) {
            onSecondaryPointerUp(event);
            return false;
         }
      }

      // On the first touch, a positive answer from super records pointer 0 as active yet is
      // reported as false.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         if (super.onInterceptTouchEvent(event)) {
            if (event.getPointerCount() > 0) {
               activePointerId = event.getPointerId(0);
            }
            return false;
         }
      }

      // Detached means the event is always intercepted; attached means super's answer is returned.
      return !(attached && !super.onInterceptTouchEvent(event));
   }

   /**
    * For example, a width of 400 with a fraction of 0.5 gives a translationX of 200. At width 0
    * the product would be meaningless, so the offset is deferred.
    */
   public void setXFraction(float xFraction) {
      this.xFraction = xFraction;

      if (getWidth() == 0) {
         if (preDrawListener == null) {
            preDrawListener = this::onPreDraw;
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
         }
         return;
      }
      setTranslationX(getWidth() * xFraction);
   }

}
