package com.norsarel.ao.core.ui.home.cards.orderhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Calendar;
import java.util.List;

/**
 * One page of the home screen's order history card: the store of a past order, when it was
 * ordered and what was in it. Fields are set by OrderHistoryCardPage_MembersInjector.
 */
public final class OrderHistoryCardPage extends LinearLayout {

    protected TimeFormatter timeFormatter;

    private final CustomTextView siteText;
    private final CustomTextView dateText;
    private final CustomTextView itemsText;

    private String accessibilityMessage = "";

    public OrderHistoryCardPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.order_history_card_page_content, this);
        siteText = findViewById(R.id.orderHistoryCardSite);
        dateText = findViewById(R.id.orderHistoryCardDate);
        itemsText = findViewById(R.id.orderHistoryCardItems);
    }

    /**
     * Shows the order; items are listed one a line as "2 x Name".
     */
    public void setHistoricalOrder(HistoricalOrder order) {
        NoloSite site = order.getSite();
        siteText.setText(site != null ? site.getName() : "");
        Calendar ordered = Calendar.getInstance();
        ordered.setTimeInMillis(order.getLastModifiedTimestampInMillis());
        dateText.setText(timeFormatter.getFormattedDateOnly(ordered, false));
        StringBuilder items = new StringBuilder();
        List<NoloLineItem> lineItems = order.getLineItems();
        if (lineItems != null) {
            for (NoloLineItem item : lineItems) {
                if (items.length() > 0) {
                    items.append('\n');
                }
                items.append(item.getQuantity()).append(" x ").append(item.getName());
            }
        }
        itemsText.setText(items);
        accessibilityMessage = siteText.getText() + ", " + dateText.getText() + ", " + items.toString().replace('\n', ',');
    }

    /**
     * The page's text for accessibility: store, date and items.
     */
    public String getAccessibilityMessage() {
        return accessibilityMessage;
    }
}
