/*
 * Turns each historical order into an inflated page view for the order-history carousel, one page
 * per list entry.
 */
package app.orderhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.home.cards.orderhistory.OrderHistoryCardPage;

import java.util.List;

import com.norsarel.ao.core.R;

public class OrderHistoryPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private List<HistoricalOrder> orders;

    OrderHistoryPagerAdapter(Context context, List<HistoricalOrder> orders) {
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        // Keeps the caller's list reference, so getCount and instantiateItem read the same list
        // the card holder indexes by pager position.
        this.orders = orders;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return this.orders.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HistoricalOrder order = this.orders.get(position);
        OrderHistoryCardPage page = (OrderHistoryCardPage) this.inflater.inflate(R.layout.orderHistoryCardPage, container, false);
        page.setHistoricalOrder(order);
        page.setTag(page.getAccessibilityMessage());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem added, so removing it undoes that add.
        container.removeView((View) object);
    }
}
