package app.promo;

import navigation.NavigationTarget;

import params.NavigationParams;

import H8.w_2;

import T8.p_2;

import U8.r_2;

import pages.BaseQuickOrderPage;

final class NavigationForwarder extends r_2 implements p_2 {
    final BaseQuickOrderPage.NavigationListener listener;

    NavigationForwarder(BaseQuickOrderPage.NavigationListener listener) {
        super(2);
        this.listener = listener;
    }

    /**
     * A null listener turns the call into a no-op.
     */
    public final void invoke(NavigationTarget navigationInitiator, NavigationParams baseNavigationArguments) {
        BaseQuickOrderPage.NavigationListener listener = this.listener;
        if (listener != null) {
            listener.navigate(navigationInitiator, baseNavigationArguments);
        }
    }

    @Override
    public Object k(Object o, Object o1) {
        invoke((NavigationTarget) o, (NavigationParams) o1);
        return w_2.a;
    }
}
