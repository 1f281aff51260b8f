/*
 * Constructs customer and payment taskers with no-argument constructors, making a new object on
 * every call and keeping none. The methods are protected, so only subclasses and this package can
 * reach them, which is why the same-package factory class calls provideDownloadAccountDataTasker
 * for outside code. Each method is marked @Singleton, so keeping one instance is left to whatever
 * invokes it.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import app.checkout.CustomerLoginTasker2;

import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.RegisterCustomerTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.SetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker;
import com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker;

import javax.inject.Singleton;

import taskers.DownloadAccountDataTasker;

/**
 * Provides the customer-related taskers.
 */
public class CustomerTaskerModule {

  /**
   * Repeated direct calls give separate DeletePaymentsTasker objects, since the module holds no
   * field.
   */
  @Singleton
  protected DeletePaymentsTasker provideDeletePaymentsTasker() {
    return new DeletePaymentsTasker();
  }

  /**
   * The declared type is DownloadAccountDataTasker, but a CustomerLoginTasker2 is built, so
   * whoever asks for the download tasker gets CustomerLoginTasker2's behaviour.
   */
  @Singleton
  protected DownloadAccountDataTasker provideDownloadAccountDataTasker() {
    return new CustomerLoginTasker2();
  }

  @Singleton
  protected DownloadCustomerDataTasker provideDownloadCustomerDataTasker() {
    return new DownloadCustomerDataTasker();
  }

  /**
   * This tasker, the register tasker and the set-info tasker are returned as interfaces; the other
   * taskers are returned as concrete classes.
   */
  @Singleton
  protected IGetCustomerInfoTasker provideGetCustomerInfoTasker() {
    return new GetCustomerInfoTasker();
  }

  @Singleton
  protected LoadCustomerPaymentsTasker provideLoadCustomerPaymentsTasker() {
    return new LoadCustomerPaymentsTasker();
  }

  @Singleton
  protected LoyaltyEnrollCustomerTasker provideLoyaltyEnrollCustomerTasker() {
    return new LoyaltyEnrollCustomerTasker();
  }

  @Singleton
  protected IRegisterCustomerTasker provideRegisterCustomerTasker() {
    return new RegisterCustomerTasker();
  }

  @Singleton
  protected ReplaceCpsPaymentTasker provideReplaceCpsPaymentTasker() {
    return new ReplaceCpsPaymentTasker();
  }

  @Singleton
  protected SaveCpPaymentTokenTasker provideSaveCpPaymentTokenTasker() {
    return new SaveCpPaymentTokenTasker();
  }

  @Singleton
  protected ISetCustomerInfoTasker provideSetCustomerInfoTasker() {
    return new SetCustomerInfoTasker();
  }
}
