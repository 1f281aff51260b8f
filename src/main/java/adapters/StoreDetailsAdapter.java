/*
 * An expandable list adapter for the store details of one order. Each group row shows a title with
 * an arrow, and every group opens onto a single row in which a StoreInfoDetailsWidget draws the
 * order's store information. The arrow's turn comes from expansionStates, which the caller keeps
 * current through setGroupExpansionState, rather than from the isExpanded argument.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget;

import java.util.ArrayList;
import java.util.List;

import state.ExpansionState;

/**
 * The store details of an order's details: each group title opens onto the store's name,
 * address, hours and phone for the order.
 */
public final class StoreDetailsAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<String> groupTitles;
    private final PendingOrder pendingOrder;
    /**
     * Holds one state per title, indexed by group position, and all of them start NOT_EXPANDED.
     */
    private final List<ExpansionState> expansionStates = new ArrayList<>();

    public StoreDetailsAdapter(Context context, List<String> groupTitles, PendingOrder pendingOrder) {
        this.inflater = LayoutInflater.from(context);
        this.groupTitles = groupTitles;
        this.pendingOrder = pendingOrder;
        for (int i = 0; i < groupTitles.size(); i++) {
            expansionStates.add(ExpansionState.NOT_EXPANDED);
        }
    }

    /**
     * Kept so a recycled group row shows its indicator turned the right way.
     */
    public void setGroupExpansionState(int groupPosition, ExpansionState state) {
        // groupPosition must be a valid title index, or the set call throws.
        expansionStates.set(groupPosition, state);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row.
        return 1;
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public PendingOrder getChild(int groupPosition, int childPosition) {
        // The child is the same PendingOrder for any group and child position.
        return pendingOrder;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so hasStableIds answers false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is used as it is and must come from the same group layout.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_store_details_group, parent, false);
        ((TextView) view.findViewById(R.id.store_details_group_title)).setText(getGroup(groupPosition));
        ImageView indicator = view.findViewById(R.id.store_details_group_indicator);
        indicator.setImageResource(R.drawable.ic_expand);
        // EXPANDED turns the arrow 180 degrees; NOT_EXPANDED leaves it at 0.
        indicator.setRotation(expansionStates.get(groupPosition) == ExpansionState.EXPANDED ? 180f : 0f);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The single child row hands the whole order to the widget, which picks out what it shows.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_store_details_info, parent, false);
        ((StoreInfoDetailsWidget) view.findViewById(R.id.store_details_info)).setupStoreInfoDetails(pendingOrder);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
