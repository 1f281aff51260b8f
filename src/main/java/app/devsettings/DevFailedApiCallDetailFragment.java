/*
 * Shows one logged API call in detail. The call arrives as JSON in the fragment arguments under
 * "failed_api_call" and is parsed with Gson into an AnalyticsEvent. onCreateView then writes every
 * part into one text, in a fixed order: name, local date and time, status and message, URL,
 * request headers and body, response headers and body. appendHeaders writes each header map as one
 * line per header. Nothing is loaded later, so the text is complete as soon as the view is
 * created.
 */
package app.devsettings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import analytics.AnalyticsEvent;
import app.login.SessionManager;

import com.google.gson.Gson;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One logged API call ("failed_api_call", FailedApiCallParams): name, time, URL, status and the
 * request and response with their headers.
 */
public class DevFailedApiCallDetailFragment extends BasePageFragment {

    SessionManager moduleHelper;

    @Override
    protected String getFragmentLabel() {
        return "Api Call Detail";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.DEVSETTINGS;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is built in code rather than from a layout: a selectable monospace text inside
        // a scroll view, so long bodies can be scrolled through and copied.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        TextView text = new TextView(inflater.getContext());
        text.setTypeface(Typeface.MONOSPACE);
        text.setTextIsSelectable(true);
        text.setPadding(24, 24, 24, 24);
        scrollView.addView(text);
        // With no arguments, or no "failed_api_call" entry, the event stays null, no text is set
        // and the page shows an empty scroll view.
        String json = getArguments() != null ? getArguments().getString("failed_api_call") : null;
        AnalyticsEvent event = json != null ? new Gson().fromJson(json, AnalyticsEvent.class) : null;
        if (event != null) {
            // The timestamp is read as epoch milliseconds and formatted in the device's locale.
            // Blank lines split the text into three blocks: the summary, the request and the
            // response.
            StringBuilder detail = new StringBuilder()
                    .append(event.getName()).append('\n')
                    .append(DateFormat.getDateTimeInstance().format(new Date(event.getTimestamp()))).append('\n')
                    .append(event.getStatusCode()).append(' ').append(event.getResponseMessage()).append('\n')
                    .append(event.getUrl()).append("\n\n");
            appendHeaders(detail, event.getRequestHeaders());
            detail.append(event.getRequestBody()).append("\n\n");
            appendHeaders(detail, event.getResponseHeaders());
            detail.append(event.getResponseBody());
            text.setText(detail);
        }
        return scrollView;
    }

    /**
     * Writes one line per header as the key, ": " and the value list's toString, e.g. "Accept:
     * [application/json]". A null map adds nothing, so that block is simply left out.
     */
    private static void appendHeaders(StringBuilder detail, Map<String, List<String>> headers) {
        if (headers != null) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                detail.append(header.getKey()).append(": ").append(header.getValue()).append('\n');
            }
        }
    }
}
