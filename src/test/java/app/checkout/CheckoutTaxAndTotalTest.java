package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * E3: checkout opens on the CTT page, which turns the guest's cart into a server order priced with
 * tax, then moves on (ORDER_CREATED: the tip page, site 1 takes tips) showing the summary.
 */
@RunWith(AppTestRunner.class)
public class CheckoutTaxAndTotalTest {

    @Test
    public void checkoutPricesTheCartWithTaxThroughTheServer() {
        CheckoutFixture.launch();
        CheckoutFixture.cart(100, 2);
        CheckoutFixture.guest();

        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();

        IOrderButler orderButler = CheckoutFixture.app().getOrderButler();
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TipFragment") != null, 20000));
        UnplacedOrder order = orderButler.getUnplacedOrder();
        // two Classic Burgers at 6.49, tax 8.25%
        assertEquals("12.98", order.getSubtotal().toPlainString());
        assertEquals("1.07", order.getTax().toPlainString());
        assertEquals("14.05", order.getTotal().toPlainString());
        Fragment tip = activity.getSupportFragmentManager().findFragmentByTag("TipFragment");
        List<String> shown = CheckoutFixture.texts(tip.getView());
        assertTrue(shown.toString(), shown.contains("$12.98") && shown.contains("$1.07"));
    }
}
