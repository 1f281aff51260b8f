/*
 * Supplies Dagger with the app-wide bindings, all built from the single EngageApplication passed
 * into the constructor. Methods marked @Singleton give one instance per component, created on
 * first request and reused after that. Unmarked methods build a new object every time something is
 * injected. Context, configuration, geocoding, Vault and the notification services all come from
 * that one application object. The class and most of its providers are open, so a subclass module
 * can replace single bindings while keeping the rest.
 */
package com.norsarel.ao.core.app.dagger.module

import customervoice.CustomerVoiceNotificationManager
import customervoice.CustomerVoiceNotificationManagerImpl
import push.EngagePushTokenService
import push.EngagePushTokenServiceImpl
import util.EngageSharedPreferencesUtil
import util.FavoriteCheckBoxUtil
import android.app.NotificationManager
import android.content.Context
import android.location.Geocoder
import androidx.core.app.NotificationManagerCompat
import com.norsarel.ao.core.app.EngageApplication
import com.norsarel.ao.core.app.bus.EventBus
import com.norsarel.ao.core.app.config.CoreConfiguration
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics
import com.norsarel.ao.core.control.analytics.EngageEventAnalytics
import com.norsarel.ao.core.control.analytics.EngageFirebasePerformance
import com.norsarel.ao.core.control.analytics.EngageUserAnalytics
import com.norsarel.ao.core.control.assets.strings.IStringsManager
import com.norsarel.ao.core.control.assets.strings.impl.StringsManager
import com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusServiceManager
import com.norsarel.ao.core.storage.Vault
import com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager
import com.norsarel.ao.core.ui.base.popup.NotificationMessageDialogFragment
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton
import colors.ColorsManager
import colorsimpl.ColorsManagerImpl
import app.login.FacebookLoginHelper
import app.login.GeocodeHelper
import app.login.GoogleSignInHelper
import app.login.GoogleSignInProvider
import app.login.LaunchIntentFactory
import app.login.SessionManager
import app.login.DefaultLaunchIntentFactory
import app.login.NoOpListener
import app.login.NoOpSessionManager
import engageapi.EngageApiDirector
import navigation.NavDrawerManager
import app.nav.NavigationMapper
import ordermode.HomeOrderModeUtil
import drawer.NavigationDrawerFragment
import menu.NavigationMenuListAdapter
import localnotifications.LocalNotificationManager
import localnotifications.LocalNotificationManagerImpl
import push.UrbanAirshipMessagingService

/**
 * Provides the app-wide dependencies.
 */
@Module
open class EngageModule constructor(private val app: EngageApplication) {

    /**
     * Returns the constructor's application object unchanged, so every consumer gets the same
     * instance even without a scope.
     */
    @Provides
    protected open fun provideApp(): EngageApplication {
        return app
    }

    @Singleton
    @Provides
    protected open fun provideColorsManager(): ColorsManager {
        return ColorsManagerImpl()
    }

    /**
     * Binds the application as the general Context. Because it is the application context, it
     * outlives any Activity that receives it.
     */
    @Provides
    protected open fun provideContext(): Context {
        return app
    }

    /**
     * Reads app.configuration once, on first request, and caches that reference for the whole
     * component.
     */
    @Singleton
    @Provides
    protected open fun provideCoreConfiguration(): CoreConfiguration {
        return app.configuration
    }

    @Singleton
    @Provides
    protected open fun provideCustomerVoiceNotificationManager(): CustomerVoiceNotificationManager {
        return CustomerVoiceNotificationManagerImpl()
    }

    /**
     * Not open, unlike most providers here, so a subclass module cannot replace this binding.
     */
    @Singleton
    @Provides
    protected fun provideDeliveryStatusServiceManager(): DeliveryStatusServiceManager {
        return DeliveryStatusServiceManager()
    }

    /**
     * Unscoped at this level: getInstance() is called on every injection, and any sharing of the
     * result depends on that factory.
     */
    @Provides
    protected open fun provideEngageApiDirector(): EngageApiDirector {
        return EngageApiDirector.getInstance()
    }

    @Provides
    protected open fun provideEngageEcommerceAnalytics(): EngageEcommerceAnalytics {
        return EngageEcommerceAnalytics()
    }


    @Provides
    protected open fun provideEngageEventAnalytics(): EngageEventAnalytics {
        return EngageEventAnalytics()
    }

    @Provides
    protected open fun provideEngageFirebasePerformance(): EngageFirebasePerformance {
        return EngageFirebasePerformance()
    }


    @Provides
    protected open fun provideEngagePushTokenService(): EngagePushTokenService {
        return EngagePushTokenServiceImpl()
    }

    @Singleton
    @Provides
    protected open fun provideEngageSharedPreferencesUtil(): EngageSharedPreferencesUtil {
        return EngageSharedPreferencesUtil()
    }


    @Provides
    protected open fun provideEngageUserAnalytics(): EngageUserAnalytics {
        return EngageUserAnalytics()
    }

    /**
     * Public and final, so this binding cannot be overridden; each injection gets a new
     * ErrorNotificationManager.
     */
    @Provides
    fun provideErrorNotificationManager(): ErrorNotificationManager {
        return ErrorNotificationManager()
    }

    @Singleton
    @Provides
    protected open fun provideEventBus(): EventBus {
        return EventBus()
    }

    @Singleton
    @Provides
    protected open fun provideFacebookLoginHelper(): FacebookLoginHelper {
        return FacebookLoginHelper()
    }

    @Provides
    fun provideFavoriteCheckBoxUtil(): FavoriteCheckBoxUtil {
        return FavoriteCheckBoxUtil()
    }

    /**
     * The Geocoder takes Locale.getDefault() when the singleton is first built. A later change to
     * the default locale does not reach the cached helper.
     */
    @Singleton
    @Provides
    protected open fun provideGeocodeHelper(): GeocodeHelper {
        return GeocodeHelper(Geocoder(app, Locale.getDefault()))
    }


    /**
     * The interface type GoogleSignInProvider is bound to the GoogleSignInHelper implementation.
     * Consumers must inject the interface, not the concrete class.
     */
    @Singleton
    @Provides
    protected open fun provideGoogleLoginHelper(): GoogleSignInProvider {
        return GoogleSignInHelper()
    }


    @Provides
    fun provideHomeOrderModeUtil(): HomeOrderModeUtil {
        return HomeOrderModeUtil()
    }

    /**
     * Binds the LaunchIntentFactory interface to DefaultLaunchIntentFactory, with a new instance
     * per injection.
     */
    @Provides
    protected open fun provideLaunchActivityHelper(): LaunchIntentFactory{
        return DefaultLaunchIntentFactory()
    }

    @Singleton
    @Provides
    protected open fun provideLocalNotificationManager(): LocalNotificationManager {
        return LocalNotificationManagerImpl()
    }

    /**
     * A singleton, so everything that injects NoOpListener, including PrimingButler, shares one
     * instance.
     */
    @Singleton
    @Provides
    protected open fun provideLocationHelper(): NoOpListener {
        return NoOpListener()
    }

    @Provides
    protected fun provideNavDrawerManager(): NavDrawerManager {
        return NavDrawerManager()
    }

    /**
     * Unscoped, so each injection creates a separate fragment instance rather than reusing one.
     */
    @Provides
    fun provideNavigationDrawerFragment(): NavigationDrawerFragment {
        return NavigationDrawerFragment()
    }

    @Provides
    protected open fun provideNavigationMapper(): NavigationMapper {
        return NavigationMapper()
    }

    @Provides
    fun provideNavigationMenuListAdapter(): NavigationMenuListAdapter {
        return NavigationMenuListAdapter()
    }

    /**
     * Looks up the platform service on each call. The cast depends on NOTIFICATION_SERVICE
     * returning a NotificationManager.
     */
    @Provides
    fun provideNotificationManager(): NotificationManager {
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Wraps the application context in the androidx compatibility layer, creating a new wrapper
     * per injection.
     */
    @Provides
    fun provideNotificationManagerCompat(): NotificationManagerCompat {
        return NotificationManagerCompat.from(app)
    }

    @Provides
    fun provideNotificationMessageDialogFragment(): NotificationMessageDialogFragment {
        return NotificationMessageDialogFragment()
    }

    @Singleton
    @Provides
    protected open fun provideStringsManager(): IStringsManager {
        return StringsManager()
    }


    @Provides
    protected open fun provideUrbanAirshipMessagingService(): UrbanAirshipMessagingService {
        return UrbanAirshipMessagingService()
    }

    /**
     * Vault is built once from the application and then shared across the component.
     */
    @Singleton
    @Provides
    protected open fun provideVault(): Vault {
        return Vault(app)
    }

    /**
     * Binds the SessionManager interface to NoOpSessionManager; a subclass can override this to
     * supply another implementation.
     */
    @Provides
    protected open fun provideVisibilityHelper(): SessionManager{
        return NoOpSessionManager()
    }
}
