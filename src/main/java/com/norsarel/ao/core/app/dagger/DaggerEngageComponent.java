package com.norsarel.ao.core.app.dagger;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The graph that Dagger would generate for EngageComponent: each binding comes from its module's
 * factory, singletons are held by DoubleCheck, and each inject method runs the members injectors
 * of the class and its superclasses.
 */
public final class DaggerEngageComponent implements EngageComponent {
    private final com.norsarel.ao.core.app.dagger.module.ProviderModule providerModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule customerTaskerModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule loyaltyTaskerModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule orderTaskerModule;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker> deletePaymentsTaskerProvider;
    private final Provider<payment.PaymentAvailability> paymentProviderProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker> replaceCpsPaymentTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker> saveCpPaymentTokenTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker> getCustomerInfoTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker> loyaltyEnrollCustomerTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker> setCustomerInfoTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker> loadCustomerPaymentsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker> transformLoyaltyNumberTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker> loadStoredValueTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker> applyClutchLoyaltyRewardTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker> applyCouponToOrderTaskerProvider;

    private DaggerEngageComponent(Builder builder) {
        this.providerModule = builder.providerModule != null ? builder.providerModule : new com.norsarel.ao.core.app.dagger.module.ProviderModule();
        this.customerTaskerModule = builder.customerTaskerModule != null ? builder.customerTaskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule();
        this.loyaltyTaskerModule = builder.loyaltyTaskerModule != null ? builder.loyaltyTaskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule();
        this.orderTaskerModule = builder.orderTaskerModule != null ? builder.orderTaskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule();
        this.deletePaymentsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideDeletePaymentsTaskerFactory.provideDeletePaymentsTasker(customerTaskerModule));
        this.paymentProviderProvider = DoubleCheck.provider((Provider<payment.PaymentAvailability>) () -> com.norsarel.ao.core.app.dagger.module.ProviderModule_ProvidePaymentProviderFactory.providePaymentProvider(providerModule));
        this.replaceCpsPaymentTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideReplaceCpsPaymentTaskerFactory.provideReplaceCpsPaymentTasker(customerTaskerModule));
        this.saveCpPaymentTokenTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideSaveCpPaymentTokenTaskerFactory.provideSaveCpPaymentTokenTasker(customerTaskerModule));
        this.getCustomerInfoTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideGetCustomerInfoTaskerFactory.provideGetCustomerInfoTasker(customerTaskerModule));
        this.loyaltyEnrollCustomerTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideLoyaltyEnrollCustomerTaskerFactory.provideLoyaltyEnrollCustomerTasker(customerTaskerModule));
        this.setCustomerInfoTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideSetCustomerInfoTaskerFactory.provideSetCustomerInfoTasker(customerTaskerModule));
        this.loadCustomerPaymentsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideLoadCustomerPaymentsTaskerFactory.provideLoadCustomerPaymentsTasker(customerTaskerModule));
        this.transformLoyaltyNumberTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideTransformLoyaltyNumberTaskerFactory.provideTransformLoyaltyNumberTasker(loyaltyTaskerModule));
        this.loadStoredValueTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideLoadStoredValueTaskerFactory.provideLoadStoredValueTasker(loyaltyTaskerModule));
        this.applyClutchLoyaltyRewardTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvidesApplyClutchLoyaltyRewardTaskerFactory.providesApplyClutchLoyaltyRewardTasker(loyaltyTaskerModule));
        this.applyCouponToOrderTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideApplyCouponToOrderTaskerFactory.provideApplyCouponToOrderTasker(orderTaskerModule));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(app.checkout.CartMenuTasker instance) {
        // CartMenuTaskerInjector.setCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // CartMenuTaskerInjector.setMenuButler: no binding for com.norsarel.ao.core.control.butler.IMenuButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.ConnectedPaymentSaveTasker instance) {
        // ConnectedPaymentSaveInjector.setConnectedPaymentsCoordinator: no binding for app.checkout.ConnectedPaymentsTasker in the build yet
        app.checkout.ConnectedPaymentSaveInjector.setDeletePaymentsTasker(instance, deletePaymentsTaskerProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setPaymentProvider(instance, paymentProviderProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setReplaceCpsPaymentTasker(instance, replaceCpsPaymentTaskerProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setSaveCpPaymentTokenTasker(instance, saveCpPaymentTokenTaskerProvider.get());
        // ConnectedPaymentSaveInjector.setSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.ConnectedPaymentsTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.CustomerLoginTasker instance) {
        // CustomerLoginTaskerInjector.setAuthenticationTasker: no binding for com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker in the build yet
        app.checkout.CustomerLoginTaskerInjector.setGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        // CustomerLoginTaskerInjector.setMergeAlternateAccountTasker: no binding for com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker in the build yet
        // CustomerLoginTaskerInjector.setTwoFactorAuthenticationTasker: no binding for com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectCustomerSupportTasker: no binding for com.norsarel.ao.core.control.analytics.CustomerSupportTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectUserAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageUserAnalytics in the build yet
        // BaseLoginTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseLoginTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseLoginTasker_MembersInjector.injectMessagesTasker: no binding for com.norsarel.ao.core.control.tasker.messages.IMessagesTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        // BaseLoginTasker_MembersInjector.injectLoadSitesTasker: no binding for com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.CustomerRegistrationTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.FavoriteAddressTasker instance) {
        app.checkout.FavoriteAddressInjector.injectCustomerInfoReader(instance, getCustomerInfoTaskerProvider.get());
        app.checkout.FavoriteAddressInjector.injectCustomerInfoWriter(instance, setCustomerInfoTaskerProvider.get());
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.FavoriteSitesTasker instance) {
        // CustomerTaskerInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        app.checkout.CustomerTaskerInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        // CustomerTaskerInjector.injectMessagesTasker: no binding for com.norsarel.ao.core.control.tasker.messages.IMessagesTasker in the build yet
        app.checkout.CustomerTaskerInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        // CustomerTaskerInjector.injectEngageUserAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageUserAnalytics in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.LoadSavedPaymentsCoordinator instance) {
        app.checkout.LoadSavedPaymentsCoordinatorInjector.setDeletePaymentsTasker(instance, deletePaymentsTaskerProvider.get());
        app.checkout.LoadSavedPaymentsCoordinatorInjector.setLoadCustomerPaymentsTasker(instance, loadCustomerPaymentsTaskerProvider.get());
    }

    @Override
    public void inject(app.checkout.LoyaltyCardSaveTasker instance) {
        // LoyaltyCardSaveInjector.setCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        app.checkout.LoyaltyCardSaveInjector.setSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.LoyaltyProfileCheckTasker instance) {
        // LoyaltyProfileCheckTaskerInjector.setCheckForProfileExistenceTasker: no binding for com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker in the build yet
        app.checkout.LoyaltyProfileCheckTaskerInjector.setTransformLoyaltyNumberTasker(instance, transformLoyaltyNumberTaskerProvider.get());
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.checkout.PhysicalStoredValueTasker instance) {
        app.checkout.PhysicalStoredValueTaskerInjector.setLoadStoredValueTasker(instance, loadStoredValueTaskerProvider.get());
        app.checkout.PhysicalStoredValueTaskerInjector.setTransformLoyaltyNumberTasker(instance, transformLoyaltyNumberTaskerProvider.get());
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.login.FacebookLoginHelper instance) {
        // FacebookLoginHelperInjector.injectCoreConfiguration: no binding for com.norsarel.ao.core.app.config.CoreConfiguration in the build yet
    }

    @Override
    public void inject(app.login.GoogleSignInHelper instance) {
        // GoogleSignInHelperInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(app.nav.NavigationMapper instance) {
        // NavigationMapper_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // NavigationMapper_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
    }

    @Override
    public void inject(app.tutorial.DayMonthPickerDialog instance) {
        // DatePickerMembersInjector.injectStrings: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.tutorial.MonthYearPickerDialog instance) {
        // DatePickerMembersInjector.injectStrings: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(app.tutorial.SettingEditDialog instance) {
        // SettingEditDialogMembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(colorsimpl.ColorsManagerImpl instance) {
        // ColorsManagerImpl_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.CustomerSupportTasker instance) {
        // CustomerSupportTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics instance) {
        // EngageEcommerceAnalytics_MembersInjector.injectMenuButler: no binding for com.norsarel.ao.core.control.butler.IMenuButler in the build yet
        // EngageEcommerceAnalytics_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // EngageEcommerceAnalytics_MembersInjector.injectMoneyFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.MoneyFormatter in the build yet
        // EngageEcommerceAnalytics_MembersInjector.injectPaymentFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.PaymentFormatter in the build yet
        // BaseEngageFirebaseAnalytics_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.EngageEventAnalytics instance) {
        // BaseEngageFirebaseAnalytics_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.EngageUserAnalytics instance) {
        // EngageUserAnalytics_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseEngageFirebaseAnalytics_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.assets.strings.impl.StringsManager instance) {
        // StringsManager_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // StringsManager_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // StringsManager_MembersInjector.injectSharedPreferencesUtil: no binding for util.EngageSharedPreferencesUtil in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler instance) {
        // CheckoutBlockingButler_MembersInjector.injectSiteButler: no binding for com.norsarel.ao.core.control.butler.ISiteButler in the build yet
        // CheckoutBlockingButler_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // CheckoutBlockingButler_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // CheckoutBlockingButler_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.OneTimeButler instance) {
        // OneTimeButler_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.PaymentButler instance) {
        // PaymentButler_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // PaymentButler_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.CustomerFormatter instance) {
        // CustomerFormatter_MembersInjector.injectCustomerValidation: no binding for validation.InputValidator in the build yet
        // CustomerFormatter_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.EmailFormatter instance) {
        // EmailFormatter_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // EmailFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // EmailFormatter_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // EmailFormatter_MembersInjector.injectCustomerFormatter: no binding for com.norsarel.ao.core.control.formatter.ICustomerFormatter in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.LoyaltyPlanFormatter instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.MenuFormatter instance) {
        // MenuFormatter_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // MenuFormatter_MembersInjector.injectMenuButler: no binding for com.norsarel.ao.core.control.butler.IMenuButler in the build yet
        // MenuFormatter_MembersInjector.injectMoneyFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.MoneyFormatter in the build yet
        // MenuFormatter_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // MenuFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.MoneyFormatter instance) {
        // MoneyFormatter_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.NutritionFormatter instance) {
        // NutritionFormatter_MembersInjector.injectMenuButler: no binding for com.norsarel.ao.core.control.butler.IMenuButler in the build yet
        // NutritionFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter instance) {
        // OrderDetailsFormatter_MembersInjector.injectMoneyFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.MoneyFormatter in the build yet
        // OrderDetailsFormatter_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // OrderDetailsFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // OrderDetailsFormatter_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.OrderFormatter instance) {
        // OrderFormatter_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // OrderFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // OrderFormatter_MembersInjector.injectMoneyFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.MoneyFormatter in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.PaymentFormatter instance) {
        // PaymentFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.PromiseTimeFormatter instance) {
        // PromiseTimeFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // PromiseTimeFormatter_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // PromiseTimeFormatter_MembersInjector.injectTimeFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.TimeFormatter in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.SiteFormatter instance) {
        // SiteFormatter_MembersInjector.injectTimeFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.TimeFormatter in the build yet
        // SiteFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.TimeFormatter instance) {
        // TimeFormatter_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // TimeFormatter_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.message.push.FcmMessagingService instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker instance) {
        // GoogleLoginTasker_MembersInjector.injectGoogleLoginHelper: no binding for app.login.GoogleSignInProvider in the build yet
        // BaseLoginTasker_MembersInjector.injectCustomerSupportTasker: no binding for com.norsarel.ao.core.control.analytics.CustomerSupportTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectUserAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageUserAnalytics in the build yet
        // BaseLoginTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseLoginTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseLoginTasker_MembersInjector.injectMessagesTasker: no binding for com.norsarel.ao.core.control.tasker.messages.IMessagesTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        // BaseLoginTasker_MembersInjector.injectLoadSitesTasker: no binding for com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker instance) {
        // MergeAlternateAccountTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.AuthenticationTasker instance) {
        // AuthenticationTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker instance) {
        // ChangePasswordTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker instance) {
        // GetCustomerInfoTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // GetCustomerInfoTasker_MembersInjector.injectMessagesTasker: no binding for com.norsarel.ao.core.control.tasker.messages.IMessagesTasker in the build yet
        // GetCustomerInfoTasker_MembersInjector.injectLoadSitesTasker: no binding for com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker in the build yet
        com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker_MembersInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.RegisterCustomerTasker instance) {
        // BaseLoginTasker_MembersInjector.injectCustomerSupportTasker: no binding for com.norsarel.ao.core.control.analytics.CustomerSupportTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectUserAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageUserAnalytics in the build yet
        // BaseLoginTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseLoginTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseLoginTasker_MembersInjector.injectMessagesTasker: no binding for com.norsarel.ao.core.control.tasker.messages.IMessagesTasker in the build yet
        // BaseLoginTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        // BaseLoginTasker_MembersInjector.injectLoadSitesTasker: no binding for com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.SetCustomerInfoTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.TwoFactorAuthenticationTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.geocode.impl.GeocodeTasker instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.launch.AppReviewTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker instance) {
        // ApplyClutchLoyaltyRewardTasker_MembersInjector.injectEcommerceAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics in the build yet
        // ApplyClutchLoyaltyRewardTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker instance) {
        // GetClutchAvailableRewardsTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // GetClutchAvailableRewardsTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // GetClutchAvailableRewardsTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker instance) {
        // GetLoyaltyProfileConfigTasker_MembersInjector.injectLoyaltyProfileConfigButler: no binding for com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker instance) {
        // LoyaltyEnrollCustomerTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // LoyaltyEnrollCustomerTasker_MembersInjector.injectMessagesTasker: no binding for com.norsarel.ao.core.control.tasker.messages.IMessagesTasker in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyPlanTasker instance) {
        // LoyaltyPlanTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // LoyaltyPlanTasker_MembersInjector.injectLoyaltyButler: no binding for com.norsarel.ao.core.control.butler.ILoyaltyButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker instance) {
        // NotifyFeedbackTasker_MembersInjector.injectCustomerVoiceNotificationManager: no binding for customervoice.CustomerVoiceNotificationManager in the build yet
        // NotifyFeedbackTasker_MembersInjector.injectFeedbackOrderButler: no binding for com.norsarel.ao.core.control.butler.IFeedbackOrderButler in the build yet
        // NotifyFeedbackTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker instance) {
        // SubmitFeedbackTasker_MembersInjector.injectFeedbackOrderButler: no binding for com.norsarel.ao.core.control.butler.IFeedbackOrderButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker instance) {
        // AirshipCustomEventTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // AirshipCustomEventTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.messages.MessagesTasker instance) {
        // MessagesTasker_MembersInjector.injectPushTokenService: no binding for push.EngagePushTokenService in the build yet
        // MessagesTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // MessagesTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // MessagesTasker_MembersInjector.injectTimeFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.TimeFormatter in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker instance) {
        // ApplyCouponToOrderTasker_MembersInjector.injectEcommerceAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics in the build yet
        // ApplyCouponToOrderTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker instance) {
        // CalculateTaxAndTotalTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectCheckoutBlockingButler: no binding for com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectEcommerceAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectFirebasePerformance: no binding for com.norsarel.ao.core.control.analytics.EngageFirebasePerformance in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectMenuButler: no binding for com.norsarel.ao.core.control.butler.IMenuButler in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // CalculateTaxAndTotalTasker_MembersInjector.injectTimeFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.TimeFormatter in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker instance) {
        // CancelOrderTasker_MembersInjector.injectEcommerceAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics in the build yet
        // CancelOrderTasker_MembersInjector.injectLoyaltyButler: no binding for com.norsarel.ao.core.control.butler.ILoyaltyButler in the build yet
        // CancelOrderTasker_MembersInjector.injectNotifyFeedbackTasker: no binding for com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker in the build yet
        // CancelOrderTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker instance) {
        // CheckoutTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // CheckoutTasker_MembersInjector.injectLoadDeliveryQuotesTasker: no binding for com.norsarel.ao.core.control.tasker.order.impl.ILoadDeliveryQuotesTasker in the build yet
        // CheckoutTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker instance) {
        // GetDeliveryStatusTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker instance) {
        // LoadCustomerPaymentsTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.LoadDeliveryQuotesTasker instance) {
        // LoadDeliveryQuotesTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // LoadDeliveryQuotesTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker instance) {
        // SubmitOrderTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // SubmitOrderTasker_MembersInjector.injectEcommerceAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics in the build yet
        // SubmitOrderTasker_MembersInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // SubmitOrderTasker_MembersInjector.injectOrderFormatter: no binding for com.norsarel.ao.core.control.formatter.IOrderFormatter in the build yet
        // SubmitOrderTasker_MembersInjector.injectPaymentButler: no binding for com.norsarel.ao.core.control.butler.IPaymentButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusJobService instance) {
        // DeliveryStatusJobService_MembersInjector.injectDeliveryStatusTasker: no binding for com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker instance) {
        // DeleteSavedOrderTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // DeleteSavedOrderTasker_MembersInjector.injectOrderHistoryButler: no binding for com.norsarel.ao.core.control.butler.IOrderHistoryButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker instance) {
        // GetFavoriteOrdersTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker instance) {
        // GetRecentOrdersTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.BraintreeTasker instance) {
        // BraintreeTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // BraintreeTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker instance) {
        // DeletePaymentsTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker instance) {
        // ReplaceCpsPaymentTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker instance) {
        // SaveCpPaymentTokenTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.settings.impl.LoadOrderModesTasker instance) {
        // LoadOrderModesTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.settings.impl.LoadSettingsTasker instance) {
        // LoadSettingsTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // LoadSettingsTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.GetNearbySitesTasker instance) {
        // GetNearbySitesTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.impl.LoadSiteInstructionsTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.impl.LoadSitesTasker instance) {
        // LoadSitesTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // LoadSitesTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.impl.LoadSitesWithEstimatesTasker instance) {
        // LoadSitesWithEstimatesTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker instance) {
        // AddStoredValueTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // AddStoredValueTasker_MembersInjector.injectStoredValueButler: no binding for com.norsarel.ao.core.control.butler.IStoredValueButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker instance) {
        // LoadStoredValueTasker_MembersInjector.injectCustomerButler: no binding for com.norsarel.ao.core.control.butler.ICustomerButler in the build yet
        // LoadStoredValueTasker_MembersInjector.injectStoredValueButler: no binding for com.norsarel.ao.core.control.butler.IStoredValueButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.time.impl.LoadAvailableTimesTasker instance) {
        // LoadAvailableTimesTasker_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
        // LoadAvailableTimesTasker_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.upsell.UpsellTasker instance) {
        // BaseTasker_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseTasker_MembersInjector.injectEngageApiDirector: no binding for engageapi.EngageApiDirector in the build yet
        // BaseTasker_MembersInjector.injectEventBus: no binding for com.norsarel.ao.core.app.bus.EventBus in the build yet
        // BaseTasker_MembersInjector.injectFirebaseEventAnalytics: no binding for com.norsarel.ao.core.control.analytics.EngageEventAnalytics in the build yet
        // BaseTasker_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager instance) {
        // ErrorNotificationManager_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // ErrorNotificationManager_MembersInjector.injectColorsManager: no binding for colors.ColorsManager in the build yet
        // ErrorNotificationManager_MembersInjector.injectDialogFragmentProvider: no binding for com.norsarel.ao.core.ui.base.popup.NotificationMessageDialogFragment in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.CustomEngageButton instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.CustomTextView instance) {
        // CustomTextViewInjector.injectFontButler: no binding for com.norsarel.ao.core.control.butler.IFontButler in the build yet
        // CustomTextViewInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
        // CustomTextViewInjector.injectMoneyFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.MoneyFormatter in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.LoyaltyPunchCardCanvas instance) {
        // LoyaltyPunchCardCanvasInjector.injectColorManager: no binding for colors.ColorsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.RectangleRelativeLayout instance) {
        // RectangleRelativeLayoutInjector.injectColorManager: no binding for colors.ColorsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.SquareRelativeLayout instance) {
        // SquareRelativeLayoutInjector.injectColorManager: no binding for colors.ColorsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.CustomButton instance) {
        // CustomButtonInjector.injectFontButler: no binding for com.norsarel.ao.core.control.butler.IFontButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.SelectableButton instance) {
        // SelectableButton_MembersInjector.injectColorsManager: no binding for colors.ColorsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText instance) {
        // FloatingEditText_MembersInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.ItemDetailsWidget instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.OrderSummaryDetailsWidget instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.pageIndicator.CarouselIndicator instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectClutchLoyaltyTasker(instance, applyClutchLoyaltyRewardTaskerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectCouponTasker(instance, applyCouponToOrderTaskerProvider.get());
        // PaymentClutchLoyaltyCouponWidgetInjector.injectColorManager: no binding for colors.ColorsManager in the build yet
        // PaymentClutchLoyaltyCouponWidgetInjector.injectOrderButler: no binding for com.norsarel.ao.core.control.butler.IOrderButler in the build yet
        // PaymentClutchLoyaltyCouponWidgetInjector.injectOrderFormatter: no binding for com.norsarel.ao.core.control.formatter.IOrderFormatter in the build yet
        // PaymentClutchLoyaltyCouponWidgetInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.TipSelector instance) {
        // SelectableButton_MembersInjector.injectColorsManager: no binding for colors.ColorsManager in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.MenuViewCartButtonWidget instance) {
        // MenuViewCartButtonWidget_MembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartBottomSheetItemsWidget instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartItemView instance) {
    }

    @Override
    public void inject(localnotifications.LocalNotificationManagerImpl instance) {
    }

    @Override
    public void inject(payment.PaymentAvailability instance) {
        // PaymentAvailabilityInjector.setSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
        // PaymentAvailabilityInjector.setCartButler: no binding for com.norsarel.ao.core.control.butler.ICartButler in the build yet
    }

    @Override
    public void inject(payment.PaymentSummaryFormatter instance) {
        // PaymentSummaryFormatterInjector.setPaymentFormatter: no binding for com.norsarel.ao.core.control.formatter.impl.PaymentFormatter in the build yet
        // BaseStringsInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseStringsInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(payment.PaymentValidator instance) {
        // BaseStringsInjector.injectContext: no binding for android.content.Context in the build yet
        // BaseStringsInjector.injectStringsManager: no binding for com.norsarel.ao.core.control.assets.strings.IStringsManager in the build yet
    }

    @Override
    public void inject(push.EngagePushTokenServiceImpl instance) {
        // EngagePushTokenServiceImpl_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(push.UrbanAirshipMessagingService instance) {
        // UrbanAirshipMessagingService_MembersInjector.injectContext: no binding for android.content.Context in the build yet
        // UrbanAirshipMessagingService_MembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    @Override
    public void inject(util.EngageSharedPreferencesUtil instance) {
        // EngageSharedPreferencesUtil_MembersInjector.injectContext: no binding for android.content.Context in the build yet
    }

    @Override
    public void inject(validation.CartValidator instance) {
        // CartValidatorMembersInjector.injectCartButler: no binding for com.norsarel.ao.core.control.butler.ICreateCartElementsButler in the build yet
    }

    @Override
    public void inject(validation.InputValidator instance) {
        // InputValidatorMembersInjector.injectSettingsButler: no binding for com.norsarel.ao.core.control.butler.ISettingsButler in the build yet
    }

    public static final class Builder {
        private com.norsarel.ao.core.app.dagger.module.ProviderModule providerModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule customerTaskerModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule loyaltyTaskerModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule orderTaskerModule;

        public Builder providerModule(com.norsarel.ao.core.app.dagger.module.ProviderModule providerModule) {
            this.providerModule = providerModule;
            return this;
        }

        public Builder customerTaskerModule(com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule customerTaskerModule) {
            this.customerTaskerModule = customerTaskerModule;
            return this;
        }

        public Builder loyaltyTaskerModule(com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule loyaltyTaskerModule) {
            this.loyaltyTaskerModule = loyaltyTaskerModule;
            return this;
        }

        public Builder orderTaskerModule(com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule orderTaskerModule) {
            this.orderTaskerModule = orderTaskerModule;
            return this;
        }

        public EngageComponent build() {
            return new DaggerEngageComponent(this);
        }
    }
}
