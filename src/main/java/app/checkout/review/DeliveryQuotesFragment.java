/*
 * Shows the order butler's delivery quotes in a list under a description header and records the
 * quote the user picks. The adapter receives a callback that runs on selection. If the chosen
 * quote's fee differs from the current delivery fee, or cannot be read, the callback drops the
 * unplaced order. It then stores the quote and navigates to the quote-selected target.
 */
package app.checkout.review;

import com.norsarel.ao.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.checkout.adapter.DeliveryQuotesAdapter;
import app.navigation.NavigationTarget;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuote;

import java.util.List;

import javax.inject.Inject;

public final class DeliveryQuotesFragment extends BasePageFragment {

    /**
     * Source of the quotes, the current delivery fee and the unplaced order; read through
     * getOrderButler().
     */
    @Inject
    public IOrderButler orderButler;

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.delivery_quotes_label);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    @Override
    protected void inject() {
        // Fills orderButler before onViewCreated reads it.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_quotes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inflated layout from onCreateView must contain this id, or the calls below hit a
        // null list.
        ListView listView = view.findViewById(R.id.delivery_quotes_list);

        listView.setBackgroundColor(colorsManager.getColor(R.color.delivery_quotes_background));

        // header views
        View description = getLayoutInflater().inflate(R.layout.delivery_quotes_header, listView, false);
        // Added before setAdapter, an order every Android ListView version accepts.
        listView.addHeaderView(description);

        Context context = this.context;
        // Read once; quotes changed later in the butler are not reflected until the view is
        // rebuilt.
        List<NoloDeliveryQuote> deliveryQuotes = getOrderButler().getDeliveryQuotes();
        // Declared as a raw Function1, so the argument arrives as Object and is cast; it may be
        // null.
        Function1 callback = delQuot -> {
            NoloDeliveryQuote noloDeliveryQuote = (NoloDeliveryQuote) delQuot;
            // a quote without the current delivery fee drops the unplaced order
            if (noloDeliveryQuote == null || noloDeliveryQuote.getPromise() == null || noloDeliveryQuote.getPromise().getFee() == null || noloDeliveryQuote.getPromise().getFee().compareTo(getOrderButler().getDeliveryFee()) != 0) {
                getOrderButler().setUnplacedOrder(null);
            }

            // A null quote is still stored as the selection.
            getOrderButler().setSelectedDeliveryQuote(noloDeliveryQuote);
            navigateToTargetFromInitiator(NavigationTarget.DELIVERY_QUOTE_SELECTED);
            return Unit.INSTANCE;
        };
        listView.setAdapter(new DeliveryQuotesAdapter(context, deliveryQuotes, callback));
    }

    public final IOrderButler getOrderButler() {
        IOrderButler iOrderButler = this.orderButler;
        if (iOrderButler != null) {
            return iOrderButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderButler");
        return null;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }
}
