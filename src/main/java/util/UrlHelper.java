package util;

import android.net.Uri;

import java.util.Map;

/**
 * Helpers for the links the dynamic URL pages open.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * A link that no web page shows: any scheme other than http or https (tel:, mailto:, an
     * app's own scheme...), handed to the system to open.
     */
    public static boolean isInternalUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https");
    }

    /**
     * The url with the parameters added to its query, each encoded; the url as given when there
     * are none.
     */
    public static String withQueryParams(String url, Map<String, String> queryParams) {
        if (queryParams == null || queryParams.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
