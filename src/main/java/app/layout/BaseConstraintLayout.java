/*
 * Abstract ConstraintLayout base that declares nested-scrolling parent support, leaving the
 * NestedScrollingParent3 methods to its subclasses.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {

    public static boolean enabled;

    protected BaseConstraintLayout() {
        super(null);
    }

}
