/*
 * A ViewPager whose swiping can be turned off. While paging is disabled, it neither intercepts nor
 * handles touches, so they pass to its children. Paging starts enabled.
 */
package com.norsarel.ao.core.ui.custom.layout.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {
   private boolean pagingEnabled;

   public LockableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.pagingEnabled = true;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // The && skips super entirely when paging is off. An IllegalArgumentException thrown by
      // super's interception is printed and treated as no interception.
      try {
         return this.pagingEnabled && super.onInterceptTouchEvent(event);
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
      }
      return false;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // Returning false while disabled means the pager does not consume the touch.
      return this.pagingEnabled && super.onTouchEvent(event);
   }

   public void setPagingEnabled(boolean enabled) {
      this.pagingEnabled = enabled;
   }
}
