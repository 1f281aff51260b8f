/*
 * Keeps the privacy agreement contents in a LegalState that BaseButler persists under the key
 * "LegalState" without encrypted shared preferences. Reads return the in-memory value, and each
 * set saves the whole state at once.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.engage.api.nolo.model.privacy.NoloPrivacyAgreementContents;

public final class LegalButler extends BaseButler<LegalButler.LegalState> {

	/**
	 * Wrapper class used for state persistence
	 */
	public static final class LegalState {

		private NoloPrivacyAgreementContents privacyAgreementContents;

		public final NoloPrivacyAgreementContents getPrivacyAgreementContents() {
			return privacyAgreementContents;
		}

		public final void setPrivacyAgreementContents(NoloPrivacyAgreementContents noloPrivacyAgreementContents) {
			this.privacyAgreementContents = noloPrivacyAgreementContents;
		}
	}

	@Override
	protected void inject() {
		EngageDaggerManager.getInjector().inject(this);
	}

	@Override
	protected LegalState getStateInstance() {
		return new LegalState();
	}

	@Override
	protected String getStateKey() {
		return "LegalState";
	}

	@Override
	protected Boolean useEncryptedSharedPreferences() {
		return false;
	}

	/**
	 * Returns null while the state holds no contents.
	 */
	public final NoloPrivacyAgreementContents getPrivacyAgreementContents() {
		return state.getPrivacyAgreementContents();
	}

	/**
	 * A null argument throws NullPointerException before the state changes, so this setter cannot
	 * clear stored contents.
	 */
	public final void setPrivacyAgreementContents(NoloPrivacyAgreementContents privacyAgreementContents) {
		Intrinsics.checkNotNullParameter(privacyAgreementContents, "privacyAgreementContents");
		state.setPrivacyAgreementContents(privacyAgreementContents);
		saveStateToPersistence();
	}
}
