package app.checkout;

final class OrderFailureCallback extends U8.r_2 implements T8.a_2 {
    final T8.a_2 onComplete;

    OrderFailureCallback(T8.a_2 onComplete) {
        super(0);
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        execute();
        return H8.w_2.a;
    }

    public final void execute() {
        // A failed order fetch finishes the flow without voiding any rewards.
        onComplete.invoke();
    }
}
