/*
 * Shows one message's text in a scrollable view and, when the page resumes with a message still
 * selected, clears that selection and lowers the unread count by one, never below zero. The text
 * comes from the "messageReporting" argument, and the injected messages butler holds both the
 * selected message id and the unread count.
 */
package messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IMessagesButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * One message of the message center ("messageReporting", MessageReportingParams). Opening it
 * clears the selected message and counts it as read.
 */
public class MessageDetailFragment extends BasePageFragment {

    /**
     * Filled in by the members injector; onResume reads it, so it must be set before the page
     * resumes.
     */
    protected IMessagesButler messagesButler;

    @Override
    protected String getFragmentLabel() {
        return "Message Detail";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        TextView text = new TextView(inflater.getContext());
        text.setPadding(32, 32, 32, 32);
        // With no arguments, or no such key, the view shows an empty string.
        text.setText(getArguments() != null ? getArguments().getString("messageReporting", "") : "");
        scrollView.addView(text);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check limits the decrement to once per selected message: a later resume, after
        // the id is cleared, leaves the count alone. Example: a count of 3 becomes 2, and a count
        // of 0 stays 0 through Math.max.
        if (messagesButler.getMessageId() != null) {
            messagesButler.setMessageId(null);
            messagesButler.setUnreadCardsCount(Math.max(0, messagesButler.getUnreadCardsCount() - 1));
        }
    }
}
