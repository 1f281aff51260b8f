/*
 * Builds the formatter, validator and image-loading objects that the FormatterModule_Provide
 * factory classes hand out. Each method constructs a new instance with a no-argument constructor
 * on every call; the module holds no state and caches nothing itself. Fourteen of its fifteen
 * methods carry @Singleton, leaving provideCustomerValidation unmarked. The six protected
 * non-final methods (address, loyalty plan, money, payment, site, time) may be overridden by a
 * subclass to substitute another object; the final ones cannot.
 */
package com.norsarel.ao.core.app.dagger.module;

import validation.InputValidator;

import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.formatter.IEmailFormatter;
import com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.INutritionFormatter;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.IPromiseTimeFormatter;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.formatter.impl.CustomerFormatter;
import com.norsarel.ao.core.control.formatter.impl.EmailFormatter;
import com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter;
import com.norsarel.ao.core.control.formatter.impl.LoyaltyPlanFormatter;
import com.norsarel.ao.core.control.formatter.impl.MenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.NutritionFormatter;
import com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter;
import com.norsarel.ao.core.control.formatter.impl.OrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;
import com.norsarel.ao.core.control.formatter.impl.PromiseTimeFormatter;
import com.norsarel.ao.core.control.formatter.impl.SiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

import javax.inject.Singleton;

import images.ImageLoader;

public class FormatterModule {

    @Singleton
    protected AddressFormatter provideAddressFormatter() {
        return new AddressFormatter();
    }

    @Singleton
    public final ICustomerFormatter provideCustomerFormatter() {
        return new CustomerFormatter();
    }

    public final InputValidator provideCustomerValidation() {
        return new InputValidator();
    }

    @Singleton
    public final IEmailFormatter provideEmailFormatter() {
        return new EmailFormatter();
    }

    @Singleton
    public final ImageLoader provideImageLoader() {
        return new ImageLoader();
    }

    /**
     * Returns the interface type, so an override may hand back any ILoyaltyPlanFormatter
     * implementation.
     */
    @Singleton
    protected ILoyaltyPlanFormatter provideLoyaltyPlanFormatter() {
        return new LoyaltyPlanFormatter();
    }

    @Singleton
    public final IMenuFormatter provideMenuFormatter() {
        return new MenuFormatter();
    }

    @Singleton
    protected MoneyFormatter provideMoneyFormatter() {
        return new MoneyFormatter();
    }

    @Singleton
    public final INutritionFormatter provideNutritionFormatter() {
        return new NutritionFormatter();
    }

    @Singleton
    public final IOrderDetailsFormatter provideOrderDetailsFormatter() {
        return new OrderDetailsFormatter();
    }

    @Singleton
    public final IOrderFormatter provideOrderFormatter() {
        return new OrderFormatter();
    }

    @Singleton
    protected PaymentFormatter providePaymentFormatter() {
        return new PaymentFormatter();
    }

    /**
     * Protected but final: same-package factories and subclasses can call it, yet no subclass can
     * replace the PromiseTimeFormatter it builds.
     */
    @Singleton
    protected final IPromiseTimeFormatter providePromiseTimeFormatter() {
        return new PromiseTimeFormatter();
    }

    @Singleton
    protected ISiteFormatter provideSiteFormatter() {
        return new SiteFormatter();
    }

    @Singleton
    protected TimeFormatter provideTimeFormatter() {
        return new TimeFormatter();
    }

}
