/*
 * Passes one reporting message string through unchanged under the "messageReporting" key.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class MessageReportingParams extends NavigationParams {

    public MessageReportingParams(String messageReporting) {
        bundle.putString("messageReporting", messageReporting);
    }
}
