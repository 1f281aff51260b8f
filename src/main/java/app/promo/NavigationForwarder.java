/*
 * Adapts a page's NavigationListener to a two-argument Kotlin function, so PromotionData can carry
 * it and the pager adapter can call it on a tap. The generic invoke casts both arguments, calls
 * the typed invoke and returns Unit. With a null listener the call does nothing.
 */
package app.promo;

import app.navigation.NavigationTarget;

import app.navigation.base.NavigationParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import cards.BaseQuickOrderPage;

final class NavigationForwarder extends Lambda implements Function2 {
    final BaseQuickOrderPage.NavigationListener listener;

    NavigationForwarder(BaseQuickOrderPage.NavigationListener listener) {
        // Two is the arity passed to Kotlin's Lambda base class.
        super(2);
        this.listener = listener;
    }

    public final void invoke(NavigationTarget navigationInitiator, NavigationParams baseNavigationArguments) {
        BaseQuickOrderPage.NavigationListener listener = this.listener;
        if (listener != null) {
            listener.navigate(navigationInitiator, baseNavigationArguments);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((NavigationTarget) o, (NavigationParams) o1);
        return Unit.INSTANCE;
    }
}
