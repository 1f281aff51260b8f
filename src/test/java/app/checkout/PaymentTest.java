package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.payment.AlohaLoyaltyPaymentFragment;
import app.payment.BasePaymentFragment;
import app.payment.ClutchLoyaltyFragment;
import app.payment.PaymentBraintreeFragment;
import app.payment.TipFragment;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView;
import com.norsarel.ao.core.ui.postorder.PostOrderActivity;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import engageapi.EngageApiDirector;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The payment page CheckoutActivity opens after the tip: a new card is checked,
 * tokenised through connected payments, saved and offered again; stored value and a card split the
 * total; stored value or a gift card pays amount and tip; a Clutch order reaches the review; with
 * Braintree on, the card becomes a Braintree nonce that pays the order; a coupon lowers the total or
 * shows why it was refused.
 */
@RunWith(AppTestRunner.class)
public class PaymentTest {

    private static StubServer ownServer() throws IOException {
        return LocalServer.startWith(LocalServer.data());
    }

    /** A new CheckoutActivity taken past the tip page to the payment page, its saved cards loaded. */
    private static <T extends BasePaymentFragment> T openPayment() {
        FragmentManager fragments = Robolectric.buildActivity(CheckoutActivity.class).setup().get().getSupportFragmentManager();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("TipFragment") != null, 20000));
        ((TipFragment) fragments.findFragmentByTag("TipFragment")).getFragBinding().doneButton.clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("PaymentPageFragment") != null, 5000));
        @SuppressWarnings("unchecked")
        T payment = (T) fragments.findFragmentByTag("PaymentPageFragment");
        assertTrue(LocalServer.idleUntil(() -> payment.getView().findViewById(R.id.progressView).getVisibility() == View.GONE, 10000));
        return payment;
    }

    private static void type(View parent, int field, String text) {
        ((FloatingEditText) parent.findViewById(field)).setText(text);
    }

    private static void typeCard(View entry, String number, String expiry) {
        type(entry, R.id.fetCreditCard, number);
        type(entry, R.id.fetExpDatePicker, expiry);
        type(entry, R.id.fetCvvNewCard, "123");
        type(entry, R.id.fetPostalCodeNewCard, "78701");
    }

    /** Continue on the payment page; the payments are taken and the review page opens. */
    private static List<NoloPayment> pay(BasePaymentFragment payment) {
        FragmentManager fragments = payment.getParentFragmentManager();
        payment.getFragBinding().buttonBlock.clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("OrderReviewFragment") != null, 15000));
        LocalServer.idleUntil(() -> false, 300);
        return new java.util.ArrayList<>(payment.getPaymentButler().getPaymentMethods());
    }

    /** Place order on the review page; true when the confirmation opens. */
    private static boolean place(EngageApplication app, BasePaymentFragment payment) {
        FragmentManager fragments = payment.getParentFragmentManager();
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) fragments.findFragmentByTag("OrderReviewFragment").getView().findViewById(R.id.submitButton)).clickRightButton();
        Intent[] next = new Intent[1];
        return LocalServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 10000)
                && PostOrderActivity.class.getName().equals(next[0].getComponent().getClassName());
    }

    @Test
    public void newCardIsCheckedTokenisedSavedAndOfferedNextTime() throws IOException {
        StubServer server = ownServer();
        try {
            EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
            CheckoutFixture.cart(100, 4); // $30.70: more than the $25.00 stored value, so the card is chosen
            AlohaLoyaltyPaymentFragment payment = openPayment();
            View entry = payment.getView().findViewById(R.id.newCardEntry);
            assertEquals(View.VISIBLE, entry.getVisibility());

            typeCard(entry, "4111111111111112", "01/20");
            List<String> shown = CheckoutFixture.texts(entry);
            assertTrue(shown.toString(), shown.contains("Card number is not valid") && shown.contains("Expiration date is not valid"));

            typeCard(entry, "4111111111111111", "11/31");
            entry.findViewById(R.id.saveCardCheckBox).performClick();
            NoloPayment paid = pay(payment).get(0);
            assertTrue(paid.getAccountNumber(), paid.getAccountNumber().startsWith("1:tok_"));
            assertEquals("Visa X-1111", payment.getPaymentButler().getPaymentMethodLabel());
            assertTrue(place(app, payment));
            List<NoloCustomerPayment> saved = CheckoutFixture.answer(cb -> EngageApiDirector.getInstance().l().getCustomerPayments("C1001", cb));
            assertTrue(saved.stream().anyMatch(p -> p.getProviderType() == 2 && "*1111".equals(p.getMaskedAccountNumber())));

            CheckoutFixture.cart(101, 1);
            PaymentSelectableCardView savedCard = PaymentTest.<AlohaLoyaltyPaymentFragment>openPayment().getView().findViewById(R.id.savedCardOption);
            assertEquals(View.VISIBLE, savedCard.getVisibility());
            assertTrue(savedCard.isCardSelected());
            // the row names the card saved now by its last digits and month, beside Alex's card of 12/30
            List<String> row = CheckoutFixture.texts(savedCard);
            assertTrue(row.toString(), row.contains("••••1111 exp. 11/31"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void storedValuePaysPartAndCardTheRest() throws IOException {
        StubServer server = ownServer();
        try {
            EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
            CheckoutFixture.cart(100, 4); // $30.70
            AlohaLoyaltyPaymentFragment payment = openPayment();
            payment.getFragBinding().storedValueWidget.findViewById(R.id.checkBox).performClick();
            typeCard(payment.getView().findViewById(R.id.newCardEntry), "4111111111111111", "12/30");

            List<NoloPayment> paid = pay(payment);
            assertEquals(2, paid.size());
            assertEquals(4, paid.get(0).getPaymentMethod()); // the account's stored value (under Aloha, its loyalty card) first
            assertEquals(1, paid.get(1).getPaymentMethod()); // then the card, with the tip, for what is left
            assertEquals("2.60", paid.get(1).getTipAmount().toPlainString());
            assertTrue(place(app, payment));
            SvCard card = CheckoutFixture.answer(cb -> EngageApiDirector.getInstance().getStoredValueApi().getStoredValueCard(paid.get(0).getCardNumber(), cb));
            assertEquals(0, card.getBalance().signum());
        } finally {
            server.stop();
        }
    }

    /** A saved connected-payments card asks for its CVV and its ZIP code: with the CVV alone Continue stays on the payment page. */
    @Test
    public void savedCardWithoutZipCodeDoesNotPay() throws IOException {
        // Alex's card a Visa saved through connected payments, which the site uses (and asks a CVV)
        StubServer server = LocalServer.startWith(LocalServer.data().replace("\"methodType\": 1, \"providerType\": 3", "\"methodType\": 7, \"providerType\": 2"));
        try {
            SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
            CheckoutFixture.cart(100, 4); // $30.70, above the stored value: the saved card is chosen
            AlohaLoyaltyPaymentFragment payment = openPayment();
            View card = payment.getFragBinding().creditCardWidget;
            assertTrue(((PaymentSelectableCardView) card.findViewById(R.id.savedCardOption)).isCardSelected());
            type(card, R.id.cvvInput, "123");
            payment.getFragBinding().buttonBlock.clickRightButton();
            LocalServer.idleUntil(() -> false, 1000);
            assertNull(payment.getParentFragmentManager().findFragmentByTag("OrderReviewFragment"));

            type(card, R.id.postalCodeInput, "78701");
            pay(payment); // now the review opens, the saved card paying
            assertEquals("Visa X-1111", payment.getPaymentButler().getPaymentMethodLabel());
        } finally {
            server.stop();
        }
    }

    /** The account's stored value, then a gift card with its PIN, pays a whole order; each card is charged the amount plus the tip. */
    @Test
    public void storedValueAndGiftCardPayTheOrderWithItsTip() throws IOException {
        StubServer server = ownServer();
        try {
            EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
            CheckoutFixture.cart(100, 2); // $14.05 and a $1.30 tip: the $25.00 stored value covers it and is chosen
            AlohaLoyaltyPaymentFragment payment = openPayment();
            NoloPayment stored = pay(payment).get(0);
            assertEquals(4, stored.getPaymentMethod());
            assertEquals("1.30", stored.getTipAmount().toPlainString());
            assertTrue(place(app, payment));
            assertEquals("9.65", balance(stored.getCardNumber(), false));

            CheckoutFixture.cart(100, 2);
            payment = openPayment();
            View giftCard = payment.getFragBinding().physicalStoredValueWidget;
            type(giftCard, R.id.cardNumberInput, "6100000000002");
            giftCard.findViewById(R.id.loadButton).findViewById(R.id.iconButtonContainer).performClick();
            assertTrue(LocalServer.idleUntil(() -> giftCard.findViewById(R.id.pinInput).getVisibility() == View.VISIBLE, 10000));
            type(giftCard, R.id.pinInput, "1234");
            giftCard.findViewById(R.id.checkBox).performClick(); // it covers the order alone: the stored value and card are dropped
            NoloPayment gift = pay(payment).get(0);
            assertEquals("6100000000002", gift.getCardNumber());
            assertTrue(place(app, payment));
            assertEquals("34.65", balance("6100000000002", true));
        } finally {
            server.stop();
        }
    }

    /** Under the Clutch processor an opted-in customer's new order (no Clutch reward applied yet) goes through the tip and payment pages to the review. */
    @Test
    public void clutchCheckoutReachesTheReview() throws IOException {
        StubServer server = LocalServer.startWith(LocalServer.data().replace("\"LoyaltyProcessor\": \"aloha\"", "\"LoyaltyProcessor\": \"clutch\""));
        try {
            SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
            CheckoutFixture.cart(100, 4); // $30.70, above the stored value: the card is chosen
            ClutchLoyaltyFragment payment = openPayment();
            typeCard(payment.getView().findViewById(R.id.newCardEntry), "4111111111111111", "12/30");
            assertEquals(1, pay(payment).get(0).getPaymentMethod());
        } finally {
            server.stop();
        }
    }

    /** The card's balance at the server, read with the app's client. */
    private static String balance(String card, boolean physical) {
        return CheckoutFixture.<SvCard>answer(cb -> {
            if (physical) {
                EngageApiDirector.getInstance().getStoredValueApi().getPhysicalStoredValueCard(card, cb);
            } else {
                EngageApiDirector.getInstance().getStoredValueApi().getStoredValueCard(card, cb);
            }
        }).getBalance().setScale(2).toPlainString();
    }

    @Test
    public void braintreeTokenisesTheCardIntoANonceThatPaysTheOrder() throws IOException {
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replace("\"MobileBraintreeEnabled\": \"false\"", "\"MobileBraintreeEnabled\": \"true\""));
        try {
            EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
            CheckoutFixture.cart(100, 4); // $30.70, above the stored value: the card is chosen
            PaymentBraintreeFragment payment = openPayment();
            String clientToken = payment.getPaymentButler().getBraintreePaymentToken();
            assertTrue(clientToken, clientToken.startsWith("bt_")); // fetched by the order page from the server

            typeCard(payment.getView().findViewById(R.id.newCardEntry), "4111111111111111", "12/30");
            PaymentBraintreeCreditCardWidget braintree = payment.getFragBinding().braintreeCreditCardWidget;
            braintree.findViewById(R.id.cardContainer).performClick();
            assertTrue(LocalServer.idleUntil(braintree::hasSelectedCard, 5000));

            NoloPayment paid = pay(payment).get(0);
            assertTrue(paid.getAccountNumber(), paid.getAccountNumber().startsWith("tokencc_"));
            assertEquals(20, paid.getPaymentMethodType());
            assertTrue(place(app, payment));
            int orderId = CheckoutFixture.app().getOrderButler().getAllPendingOrders().keySet().iterator().next();
            assertEquals(1, CheckoutFixture.<com.norsarel.engage.api.nolo.model.order.NoloOrder>answer(
                    cb -> EngageApiDirector.getInstance().k().getOrder(1, orderId, cb)).getPaymentMode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void couponLowersTheTotalOrShowsWhyItWasRefused() {
        CheckoutFixture.launch();
        CheckoutFixture.cart(100, 4);
        CheckoutFixture.guest();
        AlohaLoyaltyPaymentFragment payment = openPayment();
        View coupon = payment.getView().findViewById(R.id.couponWidget);
        String before = CheckoutFixture.app().getOrderButler().getUnplacedOrder().getTotal().toPlainString();

        type(coupon, R.id.couponField, "NOSUCHCODE");
        coupon.findViewById(R.id.applyButton).callOnClick();
        assertTrue(LocalServer.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && CheckoutFixture.texts(dialog.getWindow().getDecorView()).contains("This coupon is not valid.");
        }, 10000));
        assertEquals(before, CheckoutFixture.app().getOrderButler().getUnplacedOrder().getTotal().toPlainString());

        type(coupon, R.id.couponField, "SAVE5");
        coupon.findViewById(R.id.applyButton).callOnClick();
        assertTrue(LocalServer.idleUntil(() -> !before.equals(CheckoutFixture.app().getOrderButler().getUnplacedOrder().getTotal().toPlainString()), 10000));
        // subtotal 25.96 - 5.00 = 20.96, tax 1.73, with the 10% tip 2.60: 25.29
        LocalServer.idleUntil(() -> false, 200);
        List<String> summary = CheckoutFixture.texts(payment.getFragBinding().fragBasePaymentSummaryW);
        assertTrue(summary.toString(), summary.contains("-$5.00") && summary.contains("$25.29"));
    }
}
