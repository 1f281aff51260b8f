/*
 * Lists delivery quotes in a plain adapter, filling each row from one quote and its promise.
 * getView inflates or reuses a row, writes the provider name, drop-off time and fee, and binds a
 * click that passes that row's quote to the callback given to the constructor. No selection state
 * is kept here, so any highlighting is up to the callback.
 */
package app.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuote;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The delivery offers for an order, one row each with the provider, the drop-off time and the
 * fee. A tap hands the row's quote to onQuoteSelected.
 */
public final class DeliveryQuotesAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<NoloDeliveryQuote> deliveryQuotes;
    private final Function1 onQuoteSelected;
    /**
     * Both formats follow the device's default locale as read when the adapter is built; with a US
     * locale a fee of 4.5 shows as $4.50.
     */
    private final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    private final NumberFormat feeFormat = NumberFormat.getCurrencyInstance();

    public DeliveryQuotesAdapter(Context context, List<NoloDeliveryQuote> deliveryQuotes, Function1 onQuoteSelected) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getCount answers 0 instead of failing.
        this.deliveryQuotes = deliveryQuotes != null ? deliveryQuotes : new ArrayList<>();
        this.onQuoteSelected = onQuoteSelected;
    }

    @Override
    public int getCount() {
        return deliveryQuotes.size();
    }

    @Override
    public NoloDeliveryQuote getItem(int position) {
        return deliveryQuotes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_delivery_quote, parent, false);
        final NoloDeliveryQuote quote = getItem(position);
        // A missing promise, drop-off time or fee leaves that text empty rather than failing; the
        // provider name is shown regardless.
        NoloDeliveryQuote.Promise promise = quote.getPromise();
        ((TextView) view.findViewById(R.id.delivery_quote_provider)).setText(quote.getProviderName());
        ((TextView) view.findViewById(R.id.delivery_quote_dropoff)).setText(
                promise != null && promise.getDropoffTime() != null ? timeFormat.format(promise.getDropoffTime().getTime()) : null);
        ((TextView) view.findViewById(R.id.delivery_quote_fee)).setText(
                promise != null && promise.getFee() != null ? feeFormat.format(promise.getFee()) : null);
        // Set on every bind, so a recycled row drops the listener of the quote it showed before;
        // the callback's return value is ignored.
        view.setOnClickListener(v -> onQuoteSelected.invoke(quote));
        return view;
    }
}
