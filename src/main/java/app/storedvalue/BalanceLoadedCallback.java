/*
 * Finishes the balance load on the stored value page once a card arrives. It stops the header and
 * pull-to-refresh spinners, sets the action button to state 0 and shows the card in the header.
 * invoke adapts this to the one-argument Kotlin function the load tasker takes.
 */
package app.storedvalue;

import kotlin.Unit;

import app.ui.binding.StoredValueBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.annotation.NonNull;

import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

final class BalanceLoadedCallback extends Lambda<Unit> implements Function1<SvCard, Unit> {
    final StoredValueBinding binding;
    
    BalanceLoadedCallback(StoredValueBinding storedValueBinding) {
        super(1);
        this.binding = storedValueBinding;
    }
    
    public final void onBalanceLoaded(@NonNull SvCard svCard) {
        binding.headerWidget.setLoading(false);
        binding.refreshLayout.setRefreshing(false);
        binding.actionButton.setButtonState(0);
        binding.headerWidget.setSVCard(svCard);
    }
    
    @Override
    public Unit invoke(SvCard svCard) {
        onBalanceLoaded(svCard);
        return Unit.INSTANCE;
    }
}
