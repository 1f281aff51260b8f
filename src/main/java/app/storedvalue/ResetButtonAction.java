/*
 * Zero-argument Kotlin function that puts the bound action button back to state 0 when invoked.
 * The fragment hands it to the card widget along with each submitted card.
 */
package app.storedvalue;

import kotlin.Unit;

import app.ui.binding.StoredValueBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ResetButtonAction extends Lambda<Unit> implements Function0<Unit> {
    final StoredValueBinding binding;
    
    ResetButtonAction(StoredValueBinding binding) {
        super(0);
        this.binding = binding;
    }
    
    @Override
    public Unit invoke() {
        reset();
        return Unit.INSTANCE;
    }
    
    public final void reset() {
        binding.actionButton.setButtonState(0);
    }
}
