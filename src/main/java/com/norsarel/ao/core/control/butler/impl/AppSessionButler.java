/*
 * Keeps per-install session bookkeeping in a SessionState stored in the default SharedPreferences
 * under "SessionState": a session counter, feedback and rewards-expiration flags, a session UUID,
 * the last interaction time, the process id and a three-value secret menu state. Every setter
 * except setProcessId saves immediately after changing state. The last launch version code is kept
 * separately in the Vault and compared with the package's current version code. The secret menu
 * state and the process id work together so that a menu shown in one process drops back when the
 * app starts in a new process.
 */
package com.norsarel.ao.core.control.butler.impl;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import java.util.UUID;

public class AppSessionButler extends BaseButler<AppSessionButler.SessionState> implements IAppSessionButler {

    @Override
    protected String getStateKey() {
        return "SessionState";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected AppSessionButler.SessionState getStateInstance() {
        return new AppSessionButler.SessionState();
    }

    @Override
    protected Boolean useEncryptedSharedPreferences() {
        return false;
    }

    @Override
    public boolean hasAppBeenUpdatedSinceLastLaunch() {
        // Starts true so that a missing stored version (0 or less) counts as an update; only a
        // strictly higher current code keeps it true. Stored 40 with current 41 gives true, 41
        // with 41 gives false, and a failed package lookup leaves current at 0 and gives false.
        boolean updatedSinceLastLaunch = true;

        int lastVersionCode = vault.getAppVersion();

        if (lastVersionCode > 0) {
            updatedSinceLastLaunch = false;
            int currentVersionCode = 0;
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                currentVersionCode = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (currentVersionCode > lastVersionCode) {
                updatedSinceLastLaunch = true;
            }
        }

        return updatedSinceLastLaunch;
    }

    @Override
    public void setAppLaunchVersion() {
        int currentVersionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The cast to int keeps only the low 32 bits of the long version code.
                currentVersionCode = (int) pInfo.getLongVersionCode();
            } else {
                currentVersionCode = pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A failed lookup stores 0, which hasAppBeenUpdatedSinceLastLaunch then treats as no
        // stored version.
        vault.setAppVersion(currentVersionCode);
    }

    @Override
    public boolean getUserHasGivenFeedback() {
        return state.userHasGivenFeedback;
    }

    @Override
    public void setUserHasGivenFeedback(boolean userHasGivenFeedback) {
        state.userHasGivenFeedback = userHasGivenFeedback;
        saveStateToPersistence();
    }

    @Override
    public int getSessionCounter() {
        return state.sessionCounter;
    }

    @Override
    public void resetSessionCounter() {
        state.sessionCounter = 0;
        saveStateToPersistence();
    }

    @Override
    public void incrementSessionCounter() {
        state.sessionCounter++;
        saveStateToPersistence();
    }

    @Override
    public boolean getRewardsExpirationHasShown() {
        return state.rewardsExpirationHasShown;
    }

    @Override
    public void setRewardsExpirationHasShown(boolean shown) {
        state.rewardsExpirationHasShown = shown;
        saveStateToPersistence();
    }

    @Override
    public boolean isNewAppSession() {
        // lastUserInteraction starts at 0, so every call reports a new session until
        // recordUserInteraction runs. For example, last at 1,000,000 and now 1,061,000 gives
        // 61,000 > 60,000, which is true.
        return (System.currentTimeMillis() - state.lastUserInteraction > (60 * 1000)); // 1 minute
    }

    // Remembers the process id so isAppLaunched can tell whether the app
    // is still running in the same process or was launched anew.
    @Override
    public void setProcessId(int processId) {
        // Not saved here; the id reaches storage only when a later setter saves the whole state.
        state.processId = processId;
    }

    @Override
    public void generateSessionId() {
        state.sessionID = UUID.randomUUID().toString();
        saveStateToPersistence();
    }

    @Override
    public void recordUserInteraction() {
        state.lastUserInteraction = System.currentTimeMillis();
        saveStateToPersistence();
    }

    @Override
    public boolean isAppLaunched() {
        // 0 means no id has been recorded, so a fresh state never counts as launched.
        return state.processId != 0 && state.processId == android.os.Process.myPid();
    }

    public void setSecretMenuState(int secretMenuState) {
        state.secretMenuState = secretMenuState;
        saveStateToPersistence();
    }

    @Override
    public void showSecretMenu() {
        this.setSecretMenuState(2);
    }

    @Override
    public int getSecretMenuState() {
        return state.secretMenuState;
    }

    @Override
    public boolean shouldShowSecretMenu() {
        return state.secretMenuState == 2;
    }

    @Override
    public void resetSecretMenuState() {
        if (state.secretMenuState == 2 && !isAppLaunched()){
            //menu was previously opened, but the app has gone to background and reopened again
            this.setSecretMenuState(1);
        }
    }

    /**
     * Gson reads and writes these fields by name, so renaming one makes previously stored values
     * load as defaults.
     */
    class SessionState {
        boolean rewardsExpirationHasShown;
        int processId;
        String sessionID;
        int sessionCounter;
        boolean userHasGivenFeedback;
        long lastUserInteraction = 0;
        /**
         * showSecretMenu sets 2 and resetSecretMenuState lowers 2 to 1; only 2 makes
         * shouldShowSecretMenu true.
         */
        int secretMenuState = 0; //0-1-2
    }
}
