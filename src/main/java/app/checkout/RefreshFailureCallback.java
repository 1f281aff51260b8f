package app.checkout;

final class RefreshFailureCallback extends U8.r_2 implements T8.a_2 {
    final T8.a_2 onComplete;

    RefreshFailureCallback(T8.a_2 onComplete) {
        super(0);
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        execute();
        return H8.w_2.a;
    }

    public final void execute() {
        // A failed reload still finishes the flow and leaves stored balances unchanged.
        onComplete.invoke();
    }
}
