/*
 * Carries the QuickOrderListener that QuickOrderStartPage supplies, so
 * CartSummaryViewHolder.bindState can fetch it and send clear, notify and navigate requests back
 * to the page.
 */
package app.quickorder;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import cards.BaseQuickOrderState;

import com.norsarel.ao.core.ui.base.popup.Notification;

class QuickOrderStartState extends BaseQuickOrderState {

    private QuickOrderListener listener;

    QuickOrderStartState(QuickOrderListener listener) {
        this.listener = listener;
    }

    interface QuickOrderListener {
        void onCancel();

        void onNotify(Notification notification);

        void onNavigate(NavigationTarget target, NavigationParams params);
    }

    QuickOrderListener getListener() {
        return listener;
    }

}
