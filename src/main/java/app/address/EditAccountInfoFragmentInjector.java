/*
 * Static setters through which Dagger's members injection assigns the three public dependency
 * fields of EditAccountInfoFragment; each stores the given object on the given instance.
 */
package app.address;

import validation.InputValidator;

import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;

import dagger.MembersInjector;

/**
 * Declared abstract, so only its static setters are used.
 */
public abstract class EditAccountInfoFragmentInjector implements MembersInjector<EditAccountInfoFragment> {
  public static void setCustomerFormatter(EditAccountInfoFragment instance,
      ICustomerFormatter customerFormatter) {
    instance.customerFormatter = customerFormatter;
  }

  public static void setSetCustomerInfoTasker(EditAccountInfoFragment instance,
      ISetCustomerInfoTasker setCustomerInfoTasker) {
    instance.setCustomerInfoTasker = setCustomerInfoTasker;
  }

  public static void setCustomerValidation(EditAccountInfoFragment instance,
      InputValidator customerValidation) {
    instance.customerValidation = customerValidation;
  }
}
