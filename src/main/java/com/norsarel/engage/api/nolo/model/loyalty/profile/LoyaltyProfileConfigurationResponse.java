package com.norsarel.engage.api.nolo.model.loyalty.profile;

import java.util.List;

/**
 * Which profile fields the loyalty programme shows and requires.
 */
public class LoyaltyProfileConfigurationResponse {
    private List<ProfileConfig> profileConfigList;

    public LoyaltyProfileConfigurationResponse() {
    }

    /** One profile field: its name, label and whether it is shown and required. */
    public static class ProfileConfig {
        private String fieldName;
        private String label;
        private boolean visible;
        private boolean required;
        private List<String> allowedValues;

        public String getFieldName() {
            return fieldName;
        }

        public String getLabel() {
            return label;
        }

        public boolean isVisible() {
            return visible;
        }

        public boolean isRequired() {
            return required;
        }

        /** The values the field accepts; empty when any value goes. */
        public List<String> getAllowedValues() {
            return allowedValues != null ? allowedValues : java.util.Collections.emptyList();
        }
    }

    public List<ProfileConfig> getProfileConfigList() {
        return profileConfigList;
    }
}
