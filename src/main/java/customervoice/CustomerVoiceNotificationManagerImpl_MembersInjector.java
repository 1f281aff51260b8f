/*
 * Assigns the two injected fields of CustomerVoiceNotificationManagerImpl directly, which works
 * because those fields are protected and this class is in the same package.
 */
package customervoice;

/**
 * Sets the @Inject fields of CustomerVoiceNotificationManagerImpl.
 */
public abstract class CustomerVoiceNotificationManagerImpl_MembersInjector implements dagger.MembersInjector<CustomerVoiceNotificationManagerImpl> {
    public static void injectContext(CustomerVoiceNotificationManagerImpl instance, android.content.Context context) {
        instance.context = context;
    }

    public static void injectSettingsButler(CustomerVoiceNotificationManagerImpl instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
