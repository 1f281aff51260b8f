/*
 * Dagger member-injection helper that assigns the privacy content tasker to a
 * PrivacyPolicyFragment's public contentTasker field.
 */
package app.address;

import com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker;

import dagger.MembersInjector;

public abstract class PrivacyPolicyFragmentInjector implements MembersInjector<PrivacyPolicyFragment> {

	public static void injectContentTasker(PrivacyPolicyFragment instance,
			GetPrivacyAgreementContentTasker getPrivacyPolicyAgreementContentTasker) {
		instance.contentTasker = getPrivacyPolicyAgreementContentTasker;
	}
}
