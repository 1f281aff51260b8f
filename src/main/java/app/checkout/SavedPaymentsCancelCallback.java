/*
 * Forwards the cancel signal from the saved-payment load to a wrapped no-argument callback; in
 * checkout that callback is RetryPaymentSelectionCallback, which picks the pay-at-store fallback.
 */
package app.checkout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class SavedPaymentsCancelCallback extends Lambda implements Function0 {
   final Function0 onCancel;

   SavedPaymentsCancelCallback(Function0 onCancel) {
      super(0);
      this.onCancel = onCancel;
   }

   @Override
   public Object invoke() {
      this.runCancel();
      return Unit.INSTANCE;
   }

   public final void runCancel() {
      this.onCancel.invoke();
   }
}
