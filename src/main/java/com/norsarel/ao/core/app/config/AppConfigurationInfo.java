/*
 * Holds one environment's settings: a name, API base addresses, a ready-made Basic authorization
 * header, a company code and a server time zone. Instances are made through Builder, which derives
 * some values as they are set, and CoreConfiguration reads the fields for its getters. The fields
 * are mutable, and instances are also rebuilt from JSON by CoreConfigurationManagerKt.
 */
package com.norsarel.ao.core.app.config;

import app.security.ValueEncoder;

import android.util.Base64;

public class AppConfigurationInfo {

    public String name;
    /**
     * When built through Builder this always equals noloApiUrl plus v1, since setNoloApiUrl sets
     * both together.
     */
    public String apiUrl;
    String noloApiUrl;
    public String noloAuthValue;
    public String noloCompanyCode;
    public String cpApiUrl;

    /**
     * The constructor overwrites this with the builder's value, which has the same default.
     */
    public String noloServerTimezoneString = "US/Central";

    public AppConfigurationInfo(Builder builder) {
        name = Builder.getName(builder);
        noloApiUrl = Builder.getNoloApiUrl(builder);
        apiUrl = Builder.getApiUrl(builder);
        noloAuthValue = Builder.getNoloAuthValue(builder);
        noloCompanyCode = Builder.getNoloCompanyCode(builder);
        cpApiUrl = Builder.getCpApiUrl(builder);
        noloServerTimezoneString = Builder.getNoloServerTimezone(builder);
    }

    public static class Builder {
        private String name;
        private String noloApiUrl;
        private String apiUrl;
        private String noloAuthValue;
        private String noloCompanyCode;
        private String cpApiUrl;

        private String noloServerTimezoneString = "US/Central";

        public Builder setName(String name) {
            this.name = name;

            return this;
        }

        public Builder setNoloApiUrl(String url) {
            this.noloApiUrl = url;
            // The suffix is appended as is, so the base needs a trailing slash. For example, base/
            // becomes base/v1 but base becomes basev1, and a null url yields the string nullv1.
            this.apiUrl = url + "v1";

            return this;
        }

        public Builder setApiCredentials(String email, String password) {
            this.noloAuthValue = getBasicAuthValue(email, password);

            return this;
        }

        public Builder setNoloCompanyCode(String noloCompanyCode) {
            this.noloCompanyCode = noloCompanyCode;

            return this;
        }

        public Builder setCpApiUrl(String url) {
            this.cpApiUrl = url;

            return this;
        }

        public Builder setNoloServerTimezone(String noloTimezoneString) {
            this.noloServerTimezoneString = noloTimezoneString;

            return this;
        }

        /**
         * Each part is passed through ValueEncoder.transform, then the two are joined with a colon
         * and Base64-encoded without line breaks. The result is one line: Basic followed by the
         * encoded text, with bytes taken in the platform default charset.
         */
        private String getBasicAuthValue(String username, String password) {
            String credentials = value(username) + ":" + value(password);
            return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        }

        /**
         * Applies the credential key to the given value.
         */
        private String value(String str) {
            return ValueEncoder.transform(str, "CREDENTIAL_KEY_PLACEHOLDER");
        }

        public AppConfigurationInfo build() {
            return new AppConfigurationInfo(this);
        }

        static String getName(Builder builder) {
            return builder.name;
        }

        static String getNoloApiUrl(Builder builder) {
            return builder.noloApiUrl;
        }

        static String getApiUrl(Builder builder) {
            return builder.apiUrl;
        }

        static String getNoloAuthValue(Builder builder) {
            return builder.noloAuthValue;
        }

        static String getNoloCompanyCode(Builder builder) {
            return builder.noloCompanyCode;
        }

        static String getCpApiUrl(Builder builder) {
            return builder.cpApiUrl;
        }

        static String getNoloServerTimezone(Builder builder) {
            return builder.noloServerTimezoneString;
        }
    }

}
