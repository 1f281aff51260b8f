/*
 * Holds one static setter for each injected field of DynamicUrlFragment: the deep link handler,
 * the remote config tasker, the priming butler and the last known location butler. Each setter
 * writes its field directly, so those fields must be visible from this package.
 */
package app.fragment;

/**
 * Sets the @Inject fields of DynamicUrlFragment.
 */
public abstract class DynamicUrlFragment_MembersInjector implements dagger.MembersInjector<DynamicUrlFragment> {
    /**
     * Each setter only assigns the given value, so a null argument is stored as null.
     */
    public static void injectDeepLinkCoordinator(DynamicUrlFragment instance, app.checkout.DeepLinkHandler deepLinkCoordinator) {
        instance.deepLinkCoordinator = deepLinkCoordinator;
    }

    public static void injectRemoteConfigTasker(DynamicUrlFragment instance, com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker remoteConfigTasker) {
        instance.remoteConfigTasker = remoteConfigTasker;
    }

    public static void injectPrimingButler(DynamicUrlFragment instance, com.norsarel.ao.core.control.butler.impl.PrimingButler primingButler) {
        instance.primingButler = primingButler;
    }

    public static void injectLastKnownLocationButler(DynamicUrlFragment instance, com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler lastKnownLocationButler) {
        instance.lastKnownLocationButler = lastKnownLocationButler;
    }
}
