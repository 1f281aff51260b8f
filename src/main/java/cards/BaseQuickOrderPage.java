package cards;

import android.content.Context;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.ui.base.popup.Notification;

import javax.inject.Inject;

/**
 * A page of the quick-order cards (order history, quick-order start, promotions). A page injects
 * itself when made and holds the state its card is bound to, null while it shows no card. The
 * screen starts a page in one of three ways (load, start or refresh) with the listener of that
 * way, and the page reports back through it.
 */
public abstract class BaseQuickOrderPage {

    /**
     * Told by a loading page (load) what to show and where to go.
     */
    public interface Listener {
        void navigate(NavigationTarget target, NavigationParams params);

        void showNotification(Notification notification);

        void showLoading();

        void hideLoading();
    }

    /**
     * Told when a step started from a card has finished.
     */
    public interface LoadListener {
        void onComplete();
    }

    /**
     * Told where a refreshed page (refresh) navigates to, and when its card comes or goes (from
     * the thread that changed it).
     */
    public interface NavigationListener {
        void navigate(NavigationTarget target, NavigationParams params);

        void onPageChanged(BaseQuickOrderPage page);
    }

    /**
     * Told by a started page (start) that it is ready to show, what to show and where to go.
     */
    public interface PageListener {
        void onPageReady(BaseQuickOrderPage page);

        void onNotify(Notification notification);

        void onCartRestored(BaseQuickOrderPage page);

        void onNavigate(NavigationTarget target, NavigationParams params);
    }

    @Inject
    public Context context;

    /**
     * The state the page's card is bound to; null while the page shows no card.
     */
    protected BaseQuickOrderState state;

    private final int position;

    protected BaseQuickOrderPage(int position) {
        this.position = position;
        injectDependencies();
    }

    /**
     * Injects the page's fields; runs from the constructor. By default it runs inject().
     */
    protected void injectDependencies() {
        inject();
    }

    protected void inject() {
    }

    /**
     * The kind of page; 0 unless a page says.
     */
    public int getPageType() {
        return 0;
    }

    /**
     * Where the page stands among the pages: the position it was made with unless a page says.
     */
    public int getOrder() {
        return position;
    }

    /**
     * Loads the page; by default there is nothing to load.
     */
    public void load(Listener listener) {
        finishLoad(listener);
    }

    /**
     * Starts the page; by default it is ready at once.
     */
    public void start(PageListener listener) {
        listener.onPageReady(this);
    }

    /**
     * Brings the page up to date; by default nothing changes.
     */
    public void refresh(NavigationListener listener) {
        notifyUnchanged(listener);
    }

    // ---- load ----

    /**
     * Loading is over; the state stays as it is.
     */
    protected void finishLoad(Listener listener) {
        listener.hideLoading();
    }

    /**
     * Loading is over with the cart the page already shows.
     */
    protected void loadWithCart(Listener listener) {
        finishLoad(listener);
    }

    /**
     * Loading is over with a new state for the card.
     */
    protected void loadWithState(BaseQuickOrderState state, Listener listener) {
        this.state = state;
        finishLoad(listener);
    }

    // ---- start ----

    protected void showState(BaseQuickOrderState state, PageListener listener) {
        this.state = state;
        listener.onPageReady(this);
    }

    /**
     * Shows the cart kept from before, in the state the page already holds.
     */
    protected void showPendingCart(PageListener listener) {
        listener.onPageReady(this);
    }

    protected void showNoCart(PageListener listener) {
        this.state = null;
        listener.onPageReady(this);
    }

    // ---- refresh ----

    protected void show(BaseQuickOrderState state, NavigationListener listener) {
        this.state = state;
        listener.onPageChanged(this);
    }

    protected void hide(NavigationListener listener) {
        this.state = null;
        listener.onPageChanged(this);
    }

    /**
     * The refresh changed nothing; the page keeps its state.
     */
    protected void notifyUnchanged(NavigationListener listener) {
    }
}
