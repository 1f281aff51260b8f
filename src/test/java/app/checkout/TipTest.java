package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment.TipFragment;

import androidx.fragment.app.FragmentManager;

import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** On the tip page the 15% preset adds 15% of the subtotal to the total, and Done goes on to payment. */
@RunWith(AppTestRunner.class)
public class TipTest {

    @Test
    public void fifteenPercentTipIsAddedToTheTotal() {
        TipFragment tip = fifteenPercentTipOn(2);
        // subtotal 12.98: 15% is 1.95; total 14.05 + 1.95
        assertTrue(CheckoutFixture.texts(tip.getView()).toString(), CheckoutFixture.texts(tip.getView()).contains("$16.00"));

        FragmentManager fragments = tip.getParentFragmentManager();
        tip.getFragBinding().doneButton.clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("PaymentPageFragment") != null, 5000));
        assertEquals("1.95", CheckoutFixture.app().getOrderButler().getTip().toPlainString());
    }

    /** 15% of $64.90 is exactly $9.735: the preset shows and adds $9.74, not a cent less. */
    @Test
    public void fifteenPercentTipOnAHalfCentRoundsUp() {
        TipFragment tip = fifteenPercentTipOn(10);
        List<String> shown = CheckoutFixture.texts(tip.getFragBinding().fragTipSelector2);
        assertTrue(shown.toString(), shown.contains("$9.74"));
        assertEquals("9.74", CheckoutFixture.app().getOrderButler().getTip().toPlainString());
    }

    /** A guest's cart of that many Classic Burgers checked out to the tip page, its 15% preset tapped. */
    private static TipFragment fifteenPercentTipOn(int burgers) {
        CheckoutFixture.launch();
        CheckoutFixture.cart(100, burgers);
        CheckoutFixture.guest();
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TipFragment") != null, 20000));
        TipFragment tip = (TipFragment) activity.getSupportFragmentManager().findFragmentByTag("TipFragment");

        tip.getFragBinding().fragTipSelector2.performClick();
        LocalServer.idleUntil(() -> false, 200);
        return tip;
    }
}
