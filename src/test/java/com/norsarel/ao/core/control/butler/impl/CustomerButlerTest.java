package com.norsarel.ao.core.control.butler.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import settings.SiteSettings;

/**
 * The customer butler's rules: customer data is stale six hours after it was stored, and a site is
 * a favourite of a signed-in customer by id once its site data is kept.
 */
@RunWith(AppTestRunner.class)
public class CustomerButlerTest {
    private static final long SIX_HOURS = 6 * 60 * 60 * 1000L;
    private static final Gson GSON = new Gson();

    /** Stores the customer as if it had been set {@code age} ms ago. */
    private static class AgedCustomerButler extends CustomerButler {
        long age;

        @Override
        public void setCustomer(Customer customer) {
            super.setCustomer(customer);
            state.customerTimestamp -= age;
        }
    }

    private AgedCustomerButler butler;

    @Before
    public void setUp() {
        butler = new AgedCustomerButler();
    }

    @Test
    public void customerDataTurnsStaleAfterSixHours() {
        butler.age = SIX_HOURS - 60000;
        butler.setCustomer(customer("{customerId:'C1'}"));
        assertFalse(butler.isCustomerDataStale());

        butler.age = SIX_HOURS + 60000;
        butler.setCustomer(customer("{customerId:'C1'}"));
        assertTrue(butler.isCustomerDataStale());
    }

    @Test
    public void staleMarkCountsOnlyWithACustomer() {
        butler.setCustomer(customer("{customerId:'C1'}"));
        butler.setCustomerStale();
        assertTrue(butler.isCustomerDataStale());

        butler.clearCustomer();
        assertFalse(butler.isCustomerDataStale());
    }

    @Test
    public void favouriteSiteMatchesByIdForASignedInCustomer() {
        butler.setCustomer(customer("{customerId:'C1',favoriteSiteIds:[1]}"));
        butler.addFavoriteSite(new FavoriteSite(site(5), new ArrayList<>(), new SiteSettings()));

        assertFalse(butler.isFavoriteSite(site(5)));
        butler.setAuthenticated();
        assertTrue(butler.isFavoriteSite(site(5)));
        // a favourite id without kept site data, another site, no site
        assertFalse(butler.isFavoriteSite(site(1)));
        assertFalse(butler.isFavoriteSite(site(6)));
        assertFalse(butler.isFavoriteSite(null));

        butler.removeFavoriteSite(5);
        assertFalse(butler.isFavoriteSite(site(5)));
    }

    private static Customer customer(String json) {
        return new Customer(GSON.fromJson(json, NoloCustomer.class));
    }

    private static NoloSite site(int id) {
        return GSON.fromJson("{id:" + id + "}", NoloSite.class);
    }
}
