/*
 * Dagger member-injection helpers for DeliveryAddressFragment, where each static method assigns
 * one dependency to a single field on the instance.
 */
package app.address;

import util.FavoriteCheckBoxUtil;

import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;

import dagger.MembersInjector;

import app.login.GeocodeHelper;

import contracts.FavoriteAddressContract;

public abstract class ProfileMembersInjector implements MembersInjector<DeliveryAddressFragment> {

	/**
	 * Method names differ from the fields they fill: injectNavigator sets stringLookup,
	 * injectDataService sets customerDataStore and injectSettingsButler sets appSettings, so match
	 * them by parameter type.
	 */
	public static void injectNavigator(DeliveryAddressFragment instance,
			FavoriteCheckBoxUtil stringLookup) {
		instance.stringLookup = stringLookup;
	}

	public static void injectDataService(DeliveryAddressFragment instance,
			GeocodeHelper customerDataStore) {
		instance.customerDataStore = customerDataStore;
	}

	public static void injectSettingsButler(DeliveryAddressFragment instance,
			FavoriteAddressContract appSettings) {
		instance.appSettings = appSettings;
	}

	public static void injectSetCustomerInfoTasker(DeliveryAddressFragment instance,
			ISetCustomerInfoTasker setCustomerInfoTasker) {
		instance.setCustomerInfoTasker = setCustomerInfoTasker;
	}
}
