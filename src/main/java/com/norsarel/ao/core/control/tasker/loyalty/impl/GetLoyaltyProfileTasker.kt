/*
 * Requests one loyalty profile by id and passes it to the caller without storing it. Unlike the
 * other taskers here, it has no staleness check: every call sends a request. The profile given to
 * onSuccess may be null.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.tasker.base.BaseTasker
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfile

class GetLoyaltyProfileTasker : BaseTasker() {

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    @JvmOverloads
    fun getLoyaltyProfile(profileId: String?, onSuccess: (loyaltyProfile: LoyaltyProfile?) -> Unit, onFailure: () -> Unit = {}) {
        engageApiDirector.i().c(profileId, object : EngageCallbackHandler<LoyaltyProfile>("GET LOYALTY PROFILE") {
            override fun onSuccess(statusCode: Int, response: LoyaltyProfile?) {
                onSuccess(response)
            }

            override fun onFailure(statusCode: Int, errorCode: String, errorMessage: String): Boolean {
                onFailure()
                return false
            }
        })
    }
}
