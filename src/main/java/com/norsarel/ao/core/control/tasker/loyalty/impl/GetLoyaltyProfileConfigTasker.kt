/*
 * Refreshes loyalty profile configurations when the butler reports them as stale, storing the list
 * from a successful response. onResult is called once on every path: after a skip, after a
 * failure, or after a success. A success with a null body leaves the stored configurations
 * unchanged.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler
import com.norsarel.ao.core.control.tasker.base.BaseTasker
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfileConfigurationResponse

import javax.inject.Inject

class GetLoyaltyProfileConfigTasker : BaseTasker() {

    @Inject lateinit var loyaltyProfileConfigButler: ILoyaltyProfileConfigButler

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    @JvmOverloads
    fun getProfileConfiguration(onResult: () -> Unit = {}) {
        if (loyaltyProfileConfigButler.areLoyaltyProfileConfigsStale()) {
            engageApiDirector.i().d(object : EngageCallbackHandler<LoyaltyProfileConfigurationResponse>("GET LOYALTY PROFILE CONFIG") {
                override fun onFailure(statusCode: Int, errorCode: String, errorMessage: String): Boolean {
                    onResult()
                    return false
                }

                override fun onSuccess(statusCode: Int, response: LoyaltyProfileConfigurationResponse?) {
                    // Inside run, profileConfigList refers to the response's own property.
                    response?.run {
                        loyaltyProfileConfigButler.setLoyaltyProfileConfigs(profileConfigList)
                    }
                    onResult()
                }
            })
        } else {
            onResult()
        }
    }
}
