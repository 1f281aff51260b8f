/*
 * Logs a customer in through credential authentication, an optional email authentication step,
 * two-factor verification and a customer lookup. login authenticates the credentials; on success
 * it either tells the callback that email authentication is needed or fetches the customer by ID.
 * verifyTwoFactorCode marks the customer authenticated and then fetches the customer the same way.
 * Alternate account details given to login are kept in instance fields until a customer fetch
 * succeeds, when they are merged and cleared. Failures reach the callback as one of two
 * notifications built when the object is created.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthResponse;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

import com.norsarel.ao.core.R;
import app.coordinator.LoginCoordinator;

public class CustomerLoginTasker extends BaseLoginTasker implements LoginCoordinator {
   protected IAuthenticationTasker authenticationTasker;
   protected IGetCustomerInfoTasker getCustomerInfoTasker;
   protected MergeAlternateAccountTasker mergeAlternateAccountTasker;
   protected ITwoFactorAuthenticationTasker twoFactorAuthenticationTasker;
   /**
    * These fields hold a pending alternate account: login sets them and the next successful
    * customer fetch consumes them. The key and value are cleared there, but the type is left as it
    * was.
    */
   private String alternateAccountKey;
   private String alternateAccountValue;
   private int alternateAccountType;
   /**
    * Two-factor failures use this notification, while authentication and customer lookup failures
    * use customerNotFoundNotification.
    */
   private final Notification loginFailedNotification = Notification.buildFromStringResource(R.string.two_factor_error).build();
   private final Notification customerNotFoundNotification = Notification.buildFromStringResource(R.string.login_error).build();

   protected void fetchCustomerInfo(String customerId, BaseLoginTasker.LoginCallback callback) {
      // The callback built below carries customerId, so a later merge uses the same ID that was
      // fetched.
      this.getCustomerInfoTasker.getCustomerInfo(customerId, this.customerInfoCallback(customerId, callback));
   }

   private IGetCustomerInfoTasker.GetCustomerCallback customerInfoCallback(final String customerId, final BaseLoginTasker.LoginCallback callback) {
      return new IGetCustomerInfoTasker.GetCustomerCallback() {
         @Override
         public void onSuccess(Customer customer) {
            // A merge needs both key and value. No callback is passed to it, so login completes
            // whatever its outcome.
            if (CustomerLoginTasker.this.alternateAccountKey != null && CustomerLoginTasker.this.alternateAccountValue != null) {
               CustomerLoginTasker.this.mergeAlternateAccountTasker
                  .mergeAlternateAccountWithAO(
                     customerId, CustomerLoginTasker.this.alternateAccountKey, CustomerLoginTasker.this.alternateAccountType, CustomerLoginTasker.this.alternateAccountValue
                  );
            }

            // Cleared whether or not a merge ran, so a later login cannot reuse these details.
            CustomerLoginTasker.this.alternateAccountKey = null;
            CustomerLoginTasker.this.alternateAccountValue = null;

            CustomerLoginTasker.this.onCustomerLoginSuccessful(customer, callback);
         }

         @Override
         public void onFailure() {
            // A failed customer lookup is reported with the same notification as failed
            // authentication.
            callback.onFailure(CustomerLoginTasker.this.customerNotFoundNotification);
         }
      };
   }

   /**
    * For a plain login, the -1 type and the null key and value mean that no alternate account is
    * recorded.
    */
   @Override
   public void login(String username, String password, LoginCoordinator.LoginCallback callback) {
      this.login(
         username,
         password,
         -1,
         null,
         null,
         callback
      );
   }

   @Override
   public void login(
      final String username,
      final String password,
      final int alternateAccountType,
      final String alternateAccountKey,
      final String alternateAccountValue,
      final LoginCoordinator.LoginCallback callback
   ) {
      this.authenticationTasker.authenticate(username, password, true, new IAuthenticationTasker.AuthenticationCallback() {
         @Override
         public void onFailure() {
            // A null callback makes both outcomes silent, although authentication still runs.
            if (callback != null) {
               callback.onFailure(CustomerLoginTasker.this.customerNotFoundNotification);
            }

         }

         @Override
         public void onSuccess(NoloAuthenticationResult result) {
            if (callback != null) {
               // A null result or a missing auth response is treated as a failed login.
               NoloAuthResponse response = result != null ? result.getAuthResponse() : null;
               if (response != null) {
                  String customerId = response.getCustomerId();
                  // Details are stored only when a customer ID came back, the type is not -1 and
                  // the key is present. The value may be null, and in that case the later merge is
                  // skipped.
                  if (customerId != null && alternateAccountType != -1 && alternateAccountKey != null) {
                     CustomerLoginTasker.this.alternateAccountType = alternateAccountType;
                     CustomerLoginTasker.this.alternateAccountKey = alternateAccountKey;
                     CustomerLoginTasker.this.alternateAccountValue = alternateAccountValue;
                  }

                  // Email authentication wins over the customer ID: the callback gets the original
                  // credentials and no fetch happens, while stored alternate details stay pending.
                  if (response.isAuthMethodEmail()) {
                     callback.onEmailAuthentication(username, password);
                  } else if (customerId != null) {
                     CustomerLoginTasker.this.fetchCustomerInfo(response.getCustomerId(), callback);
                  } else {
                     // A response with neither a customer ID nor the email method is treated as a
                     // failed login, and this reuses the onFailure above.
                     this.onFailure();
                  }
               } else {
                  this.onFailure();
               }

            }
         }
      });
   }

   @Override
   protected void inject() {
      EngageDaggerManager.getInjector().inject(this);
   }

   @Override
   public void verifyTwoFactorCode(final String customerId, String authToken, final BaseLoginTasker.LoginCallback callback) {
      this.twoFactorAuthenticationTasker.verifyCustomerCode(customerId, authToken, new ITwoFactorAuthenticationTasker.TwoFactorAuthCallback() {
         @Override
         public void onSuccess(String customerId) {
            // The customer is marked authenticated before the fetch, so the flag stays set even if
            // the fetch then fails.
            CustomerLoginTasker.this.customerButler.setAuthenticated();
            CustomerLoginTasker.this.fetchCustomerInfo(customerId, callback);
         }

         @Override
         public void onFailure() {
            callback.onFailure(CustomerLoginTasker.this.loginFailedNotification);
         }
      });
   }
}
