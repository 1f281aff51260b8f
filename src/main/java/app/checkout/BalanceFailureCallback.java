package app.checkout;

final class BalanceFailureCallback extends U8.r_2 implements T8.a_2 {
    final T8.a_2 onComplete;

    BalanceFailureCallback(T8.a_2 onComplete) {
        super(0);
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        execute();
        return H8.w_2.a;
    }

    /**
     * A failed first balance fetch finishes the flow with nothing stored.
     */
    public final void execute() {
        onComplete.invoke();
    }
}
