/*
 * Shows a pending order's summary as a collapsible group inside a non-scrolling expandable list.
 * setupOrderSummaryDetails builds an OrderSummaryAdapter from one localized group title and the
 * order, installs it on the list and attaches a group-click listener. Each click is routed to
 * onGroupClicked. That method toggles the group itself, rotates the indicator image in the clicked
 * row and records the new state in the adapter, so list and adapter agree on what is open. A
 * scroll listener built once in the constructor clears focus when a drag begins.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.custom.widget.views.NonScrollableExpandableListView;

import state.ExpansionState;

import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import animations.RotationAnimations;

import adapters.OrderSummaryAdapter;

public final class OrderSummaryDetailsWidget extends ConstraintLayout {

    @Inject
    public IStringsManager stringsManager;

    private final ConstraintLayout containerLayout;

    private final NonScrollableExpandableListView groupList;

    /**
     * Built once in the constructor and reused, so repeated setup calls attach the same listener
     * instead of creating new ones.
     */
    private final AbsListView.OnScrollListener scrollListener;

    /**
     * Injection runs first because setup reads the strings manager. Both views are looked up right
     * after inflating, so a missing id fails at construction.
     */
    public OrderSummaryDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);

        inflate(context, R.layout.widget_order_summary_details, this);

        View view = findViewById(R.id.order_summary_details_container);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        containerLayout = (ConstraintLayout) view;

        View view2 = findViewById(R.id.order_summary_details_list);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        groupList = (NonScrollableExpandableListView) view2;

        scrollListener = new AbsListView.OnScrollListener() {
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView view3, int scrollState) {
                Intrinsics.checkNotNullParameter(view3, "view");
                // drop focus as soon as the user starts dragging the list
                if (scrollState == 1) {
                    OrderSummaryDetailsWidget.this.clearFocus();
                }
            }

            // Nothing is done per scroll frame; only the scroll-state change is used.
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView view3, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Intrinsics.checkNotNullParameter(view3, "view");
            }
        };
    }

    /**
     * Collapses the group and plays a -180 rotation on the indicator, the opposite of the 180 that
     * expandItem uses.
     */
    private final void collapseItem(ExpandableListView expandableListView, int groupPosition, ImageView imageView) {
        Animation animation;
        expandableListView.collapseGroup(groupPosition);
        animation = RotationAnimations.rotate(-180);
        imageView.startAnimation(animation);
    }

    /**
     * Captures the adapter so every click reaches onGroupClicked with both this widget and the
     * adapter whose state it must update.
     */
    private final ExpandableListView.OnGroupClickListener createGroupClickListener(final OrderSummaryAdapter adapter) {
        return new ExpandableListView.OnGroupClickListener() {
            @Override // android.widget.ExpandableListView.OnGroupClickListener
            public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                boolean onGroupClicked;
                onGroupClicked = OrderSummaryDetailsWidget.onGroupClicked(OrderSummaryDetailsWidget.this, adapter, expandableListView, view, groupPosition, id);
                return onGroupClicked;
            }
        };
    }

    /**
     * The true argument asks the list to animate the expansion. The indicator gets a 180 rotation.
     */
    private final void expandItem(ExpandableListView expandableListView, int groupPosition, ImageView imageView) {
        Animation animation;
        expandableListView.expandGroup(groupPosition, true);
        animation = RotationAnimations.rotate(180);
        imageView.startAnimation(animation);
    }

    /**
     * Decides from the list's current state: an expanded group collapses and is marked
     * NOT_EXPANDED, while any other group expands and is marked EXPANDED. The indicator is looked
     * up inside the clicked group row, and a row without it fails the null check before anything
     * changes. Returning true marks the click as handled. Without that, ExpandableListView would
     * run its own toggle and flip the group a second time.
     */
    private static final boolean onGroupClicked(final OrderSummaryDetailsWidget this$0, final OrderSummaryAdapter adapter, ExpandableListView parent, View v, int groupPosition, long id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(v, "v");
        View findViewById = v.findViewById(R.id.order_summary_group_indicator);
        final ImageView imageView = (ImageView) findViewById;
        if (parent.isGroupExpanded(groupPosition)) {
            Intrinsics.checkNotNull(imageView);
            this$0.collapseItem(parent, groupPosition, imageView);
            adapter.setGroupExpansionState(groupPosition, ExpansionState.NOT_EXPANDED);
        } else {
            Intrinsics.checkNotNull(imageView);
            this$0.expandItem(parent, groupPosition, imageView);
            adapter.setGroupExpansionState(groupPosition, ExpansionState.EXPANDED);
        }
        return true;
    }

    /**
     * Throws if injection never set the field. The return after it is unreachable.
     */
    public final IStringsManager getStringsManager() {
        IStringsManager iStringsManager = this.stringsManager;
        if (iStringsManager != null) {
            return iStringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    public final void setStringsManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringsManager = iStringsManager;
    }

    /**
     * Can be called again for a new order; each call replaces the adapter and the click listener.
     * The title list holds one string, so the adapter gets a single group title. The list's own
     * group indicator is removed because each group row carries its own indicator image. Dividers
     * get zero height, and nested scrolling is turned off so the list stays out of nested
     * scrolling with an enclosing parent.
     */
    public final void setupOrderSummaryDetails(PendingOrder pendingOrder) {
        Intrinsics.checkNotNullParameter(pendingOrder, "pendingOrder");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List groupTitles = CollectionsKt.listOf(getStringsManager().get(R.string.order_summary_group_title));
        final OrderSummaryAdapter orderSummaryAdapter = new OrderSummaryAdapter(context, groupTitles, pendingOrder);
        this.groupList.setAdapter(orderSummaryAdapter);
        this.groupList.setGroupIndicator(null);
        this.groupList.setOnGroupClickListener(createGroupClickListener(orderSummaryAdapter));
        this.groupList.setOnScrollListener(this.scrollListener);
        this.groupList.setDividerHeight(0);
        this.groupList.setNestedScrollingEnabled(false);
    }
}
