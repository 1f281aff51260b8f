package cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import javax.inject.Inject;

import colors.ColorsManager;
import images.ImageLoader;

/**
 * A card of the home and quick-order lists: injects itself when made, and shows the quick-order
 * state it is bound to.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    @Inject
    public IStringsManager stringsManager;
    @Inject
    public ColorsManager colorsManager;
    /**
     * The colours manager again, under the name some cards use for it.
     */
    @Inject
    public ColorsManager viewHelper;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Context context;

    protected BaseViewHolder(View itemView) {
        super(itemView);
        injectDependencies();
    }

    /**
     * Injects the card's fields; runs from the constructor. By default it runs inject().
     */
    protected void injectDependencies() {
        inject();
    }

    protected void inject() {
    }

    /**
     * Shows the state; by default through bindState.
     */
    protected void bind(BaseQuickOrderState state) {
        bindState(state);
    }

    protected void bindState(BaseQuickOrderState state) {
    }

    /**
     * A card's pager moved to another page: it is measured again, so a pager sized to its content
     * fits the page now shown.
     */
    protected void onPageSelected(ViewPager pager, int position) {
        if (pager != null) {
            pager.requestLayout();
        }
    }

    protected void handlePageSelected(ViewPager pager, int position) {
        onPageSelected(pager, position);
    }

    protected static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    protected static View inflateView(ViewGroup parent, int layoutRes) {
        return inflate(parent, layoutRes);
    }
}
