/*
 * Writes the injected Context straight into LocalNotificationManagerImpl's protected field, from a
 * class in the same package.
 */
package localnotifications;

/**
 * Sets the @Inject fields of LocalNotificationManagerImpl.
 */
public abstract class LocalNotificationManagerImpl_MembersInjector implements dagger.MembersInjector<LocalNotificationManagerImpl> {
    public static void injectContext(LocalNotificationManagerImpl instance, android.content.Context context) {
        instance.context = context;
    }
}
