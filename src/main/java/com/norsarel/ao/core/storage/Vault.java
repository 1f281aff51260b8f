package com.norsarel.ao.core.storage;

import util.EngageSharedPreferencesUtil;

import serialization.CalendarDeserializer;
import serialization.CalendarSerializer;

import app.security.ValueEncoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * The signed-in customer's sensitive data: the customer record, whether they are signed in, their
 * profile image, the app version last launched and the orders they are waiting for. The whole
 * vault is written as one encoded JSON value ("vault_state", with "vault_version") by
 * SessionControlsButler.saveVault and read back here when the vault is created. A vault written
 * under another version, or one that cannot be decoded, starts empty.
 */
public class Vault {

    static final String VAULT_PREFERENCES = "Z3IXROeTDcn9b5dZx13bsX2WJcZWsyaVeArNff35";
    static final String VAULT_STATE_KEY = "vault_state";
    static final String VAULT_VERSION_KEY = "vault_version";
    static final int VAULT_VERSION = 11;

    private transient EngageApplication app;

    private NoloCustomer customer;

    private boolean authenticated;

    private String profileImageUri;

    private int appVersion;

    private LinkedHashMap<Integer, PendingOrder> pendingOrders;

    public Vault(EngageApplication app) {
        this.app = app;
        this.pendingOrders = new LinkedHashMap<>();
        restore();
    }

    private void restore() {
        if (app == null) {
            return;
        }
        try {
            EngageSharedPreferencesUtil preferencesUtil = new EngageSharedPreferencesUtil();
            android.content.SharedPreferences preferences = preferencesUtil.getPreferences(VAULT_PREFERENCES);
            if (preferences == null || preferences.getInt(VAULT_VERSION_KEY, 0) != VAULT_VERSION) {
                return;
            }
            String encodedState = preferences.getString(VAULT_STATE_KEY, null);
            String json = encodedState != null ? ValueEncoder.decode(encodedState, app.getAppInstanceId()) : null;
            if (json == null) {
                return;
            }
            Vault stored = getGson().fromJson(json, Vault.class);
            if (stored != null) {
                this.customer = stored.customer;
                this.authenticated = stored.authenticated;
                this.profileImageUri = stored.profileImageUri;
                this.appVersion = stored.appVersion;
                if (stored.pendingOrders != null) {
                    this.pendingOrders = stored.pendingOrders;
                }
            }
        } catch (RuntimeException ignored) {
            // an unreadable vault starts empty
        }
    }

    private static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Calendar.class, new CalendarDeserializer())
                .registerTypeAdapter(Calendar.class, new CalendarSerializer())
                .create();
    }

    public NoloCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(NoloCustomer customer) {
        this.customer = customer;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public void setProfileImageUri(String profileImageUri) {
        this.profileImageUri = profileImageUri;
    }

    /**
     * 0 until a launch has been recorded.
     */
    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * The live map, by order id in the order they were placed; changes to it are kept.
     */
    public LinkedHashMap<Integer, PendingOrder> getPendingOrders() {
        return pendingOrders;
    }

    public void addPendingOrder(PendingOrder pendingOrder) {
        pendingOrders.put(pendingOrder.getOrderId(), pendingOrder);
    }
}
