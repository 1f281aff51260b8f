/*
 * Shows a pending order's store information as one expandable group in a non-scrolling list.
 * setupStoreDetails creates a StoreDetailsAdapter from a single localized title and the order,
 * then wires a group-click listener that captures that adapter. On each click, onGroupClicked
 * opens or closes the group, spins the row's indicator image and writes the resulting state back
 * to the adapter. List and adapter therefore stay in step. A scroll listener created in the
 * constructor clears focus once a drag starts.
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

import adapters.StoreDetailsAdapter;

public final class StoreDetailsWidget extends ConstraintLayout {

    @Inject
    public IStringsManager stringsManager;

    private final ConstraintLayout containerLayout;

    private final NonScrollableExpandableListView groupList;

    /**
     * One instance is made per widget, so setupStoreDetails can run again without stacking new
     * scroll listeners.
     */
    private final AbsListView.OnScrollListener scrollListener;

    /**
     * The strings manager must be injected before setupStoreDetails reads it. Looking both views
     * up right after inflating makes a missing id fail during construction.
     */
    public StoreDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);

        inflate(context, R.layout.widget_store_details, this);

        View view = findViewById(R.id.store_details_container);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        containerLayout = (ConstraintLayout) view;

        View view2 = findViewById(R.id.store_details_list);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        groupList = (NonScrollableExpandableListView) view2;

        scrollListener = new AbsListView.OnScrollListener() {
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView view3, int scrollState) {
                Intrinsics.checkNotNullParameter(view3, "view");
                // drop focus as soon as the user starts dragging the list
                if (scrollState == 1) {
                    StoreDetailsWidget.this.clearFocus();
                }
            }

            // No per-frame work is done; only onScrollStateChanged acts.
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView view3, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Intrinsics.checkNotNullParameter(view3, "view");
            }
        };
    }

    /**
     * Closes the group, then plays a -180 rotation on the indicator to reverse the 180 applied by
     * expandItem.
     */
    private final void collapseItem(ExpandableListView expandableListView, int groupPosition, ImageView imageView) {
        Animation animation;
        expandableListView.collapseGroup(groupPosition);
        animation = RotationAnimations.rotate(-180);
        imageView.startAnimation(animation);
    }

    /**
     * Returns a listener bound to this adapter, so each click can record the expansion state in
     * the adapter the list is showing.
     */
    private final ExpandableListView.OnGroupClickListener createGroupClickListener(final StoreDetailsAdapter adapter) {
        return new ExpandableListView.OnGroupClickListener() {
            @Override // android.widget.ExpandableListView.OnGroupClickListener
            public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                boolean onGroupClicked;
                onGroupClicked = StoreDetailsWidget.onGroupClicked(StoreDetailsWidget.this, adapter, expandableListView, view, groupPosition, id);
                return onGroupClicked;
            }
        };
    }

    /**
     * Opens the group with the list's animation enabled and rotates the indicator by 180.
     */
    private final void expandItem(ExpandableListView expandableListView, int groupPosition, ImageView imageView) {
        Animation animation;
        expandableListView.expandGroup(groupPosition, true);
        animation = RotationAnimations.rotate(180);
        imageView.startAnimation(animation);
    }

    /**
     * The list's current state picks the branch: an open group is closed and stored as
     * NOT_EXPANDED, a closed one is opened and stored as EXPANDED. The indicator is found within
     * the tapped row, and its null check runs before any change is made. Returning true tells
     * ExpandableListView the click is handled, so it does not toggle the group again after this
     * method.
     */
    private static final boolean onGroupClicked(final StoreDetailsWidget this$0, final StoreDetailsAdapter adapter, ExpandableListView parent, View v, int groupPosition, long id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(v, "v");
        View findViewById = v.findViewById(R.id.store_details_group_indicator);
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
     * Throws UninitializedPropertyAccessException when injection left the field null. The
     * following return never runs.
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
     * Each call builds a fresh adapter and click listener for the given order. The adapter
     * receives a one-element title list, so it has one group title. The list's built-in indicator
     * is switched off because the row supplies its own indicator image. Dividers are given zero
     * height, and nested scrolling is disabled so the list stays out of nested scrolling with an
     * enclosing parent.
     */
    public final void setupStoreDetails(PendingOrder pendingOrder) {
        Intrinsics.checkNotNullParameter(pendingOrder, "pendingOrder");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List groupTitles = CollectionsKt.listOf(getStringsManager().get(R.string.store_details_group_title));
        final StoreDetailsAdapter storeDetailsAdapter = new StoreDetailsAdapter(context, groupTitles, pendingOrder);
        this.groupList.setAdapter(storeDetailsAdapter);
        this.groupList.setGroupIndicator(null);
        this.groupList.setOnGroupClickListener(createGroupClickListener(storeDetailsAdapter));
        this.groupList.setOnScrollListener(this.scrollListener);
        this.groupList.setDividerHeight(0);
        this.groupList.setNestedScrollingEnabled(false);
    }
}
