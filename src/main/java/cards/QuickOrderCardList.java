package cards;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cards of a screen in a container, in the pages' order: one card per page that has a state
 * (a page without one shows no card), made once by the screen's factory for the page's type and
 * bound to the page's state on every show.
 */
public class QuickOrderCardList {

    /** Makes the card for a page type. */
    public interface CardFactory {
        BaseViewHolder create(ViewGroup parent, int pageType);
    }

    private final ViewGroup container;
    private final CardFactory factory;
    private final Map<Integer, BaseViewHolder> holders = new HashMap<>();

    public QuickOrderCardList(ViewGroup container, CardFactory factory) {
        this.container = container;
        this.factory = factory;
    }

    /**
     * Shows the pages' cards afresh.
     */
    public void show(List<? extends BaseQuickOrderPage> pages) {
        List<BaseQuickOrderPage> shown = new ArrayList<>();
        for (BaseQuickOrderPage page : pages) {
            if (page.state != null) {
                shown.add(page);
            }
        }
        Collections.sort(shown, Comparator.comparingInt(BaseQuickOrderPage::getOrder));
        container.removeAllViews();
        for (BaseQuickOrderPage page : shown) {
            BaseViewHolder holder = holders.get(page.getPageType());
            if (holder == null) {
                holder = factory.create(container, page.getPageType());
                holders.put(page.getPageType(), holder);
            }
            if (holder != null) {
                container.addView(holder.itemView);
                holder.bind(page.state);
            }
        }
    }
}
