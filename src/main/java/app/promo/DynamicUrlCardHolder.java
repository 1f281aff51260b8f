package app.promo;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cards.BaseQuickOrderState;
import cards.BaseViewHolder;

import com.norsarel.ao.core.R;

/**
 * The card of DynamicUrlPromotion: pages through the company's dynamic URLs, each opening its
 * page when tapped.
 */
public final class DynamicUrlCardHolder extends BaseViewHolder {
    private final ViewPager pager;

    private DynamicUrlCardHolder(View view) {
        super(view);
        this.pager = (ViewPager) view;
    }

    public static DynamicUrlCardHolder create(ViewGroup parent) {
        return new DynamicUrlCardHolder(inflate(parent, R.layout.dynamic_url_card));
    }

    @Override
    protected void bindState(BaseQuickOrderState state) {
        this.pager.setAdapter(new DynamicUrlPagerAdapter((PromotionData) state));
    }
}
