/*
 * Keeps its own copy of the drawer entries and the selected position, and each setter notifies the
 * list so it redraws. getView reuses the recycled row or inflates the platform two-line row, then
 * fills its two texts and marks the selected row.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.navigation.target.NavigationEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the navigation drawer: the entry's primary text, and its secondary text below when it
 * has one. The row of the page on screen is shown activated.
 */
public class NavigationMenuListAdapter extends BaseAdapter {

    private final List<NavigationEntry> entries = new ArrayList<>();
    /**
     * Positions start at 0, so -1 matches no row; no row is selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public void setEntries(List<NavigationEntry> newEntries) {
        // The entries are copied, so later changes to the caller's list do not reach the adapter;
        // a null list makes addAll throw NullPointerException after the old entries are already
        // cleared.
        entries.clear();
        entries.addAll(newEntries);
        notifyDataSetChanged();
    }

    /**
     * -1 marks no row.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public NavigationEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across setEntries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        NavigationEntry entry = getItem(position);
        TextView primary = row.findViewById(android.R.id.text1);
        TextView secondary = row.findViewById(android.R.id.text2);
        primary.setText(entry.primaryText);
        // A null or empty secondary text hides text2 entirely; the text is cleared too, so a
        // recycled row never keeps an old secondary text.
        boolean hasSecondary = entry.secondaryText != null && !entry.secondaryText.isEmpty();
        secondary.setText(hasSecondary ? entry.secondaryText : null);
        secondary.setVisibility(hasSecondary ? View.VISIBLE : View.GONE);
        // This is set on every bind, because a recycled row keeps the activated state of the row
        // it last showed.
        row.setActivated(position == selectedPosition);
        return row;
    }
}
