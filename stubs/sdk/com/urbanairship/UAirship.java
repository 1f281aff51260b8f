// Stand-in for com.urbanairship.UAirship (Urban Airship / Airship SDK, not served by Maven
// Central). Only the members the app calls. It flies once takeOff has run; the contact, privacy
// manager and push manager keep in memory what the app sets, so it reads back its own settings.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static volatile UAirship sharedAirship;

    private final Contact contact = new Contact();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final PushManager pushManager = new PushManager();

    private UAirship() {
    }

    public static synchronized void takeOff(Application application) {
        if (sharedAirship == null) {
            sharedAirship = new UAirship();
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public Contact getContact() {
        return contact;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
