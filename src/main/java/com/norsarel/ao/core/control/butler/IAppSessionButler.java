package com.norsarel.ao.core.control.butler;

/**
 * The app session: launch version, session counter and id, user interaction time, feedback and the secret menu state.
 */
public interface IAppSessionButler {

    boolean hasAppBeenUpdatedSinceLastLaunch();

    void setAppLaunchVersion();

    boolean getUserHasGivenFeedback();

    void setUserHasGivenFeedback(boolean userHasGivenFeedback);

    int getSessionCounter();

    void resetSessionCounter();

    void incrementSessionCounter();

    boolean getRewardsExpirationHasShown();

    void setRewardsExpirationHasShown(boolean shown);

    boolean isNewAppSession();

    void setProcessId(int processId);

    void generateSessionId();

    void recordUserInteraction();

    boolean isAppLaunched();

    void showSecretMenu();

    int getSecretMenuState();

    boolean shouldShowSecretMenu();

    void resetSecretMenuState();
}

