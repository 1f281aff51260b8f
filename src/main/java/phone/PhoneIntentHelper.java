package phone;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norsarel.engage.api.nolo.model.site.NoloSite;

/**
 * Opens the phone's dialler or messaging app. Each call says whether an app took the request, so
 * the caller can tell the user when none could.
 */
public final class PhoneIntentHelper {

    private PhoneIntentHelper() {
    }

    /**
     * Opens the dialler on the site's phone number; false when the site has none or no app
     * dials.
     */
    public static boolean canDial(Context context, NoloSite site) {
        return site != null && site.hasPhoneNumber() && startCall(context, site.getPhoneNumber());
    }

    /**
     * Opens the dialler on the number (the user places the call); false when no app dials.
     */
    public static boolean startCall(Context context, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }
        return start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    /**
     * Opens a text message to the number with the given text filled in; false when no app sends
     * messages.
     */
    public static boolean startTextMessage(Context context, String phoneNumber, String message) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber, null));
        intent.putExtra("sms_body", message);
        return start(context, intent);
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
