package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the home and quick-order lists: injects itself when made, and shows the quick-order
 * state it is bound to.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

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

    protected static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    protected static View inflateView(ViewGroup parent, int layoutRes) {
        return inflate(parent, layoutRes);
    }
}
