/*
 * Sends a customer's rating and comment about an order to the feedback endpoint. The site and
 * order are taken from the feedback butler. No request is sent if either is missing, if the store
 * identifier is not positive, or if the promise date cannot be formatted. Every outcome ends with
 * onComplete, called after the outcome-specific callback.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl

import feedback.FeedbackRequest

import android.annotation.SuppressLint

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.IFeedbackOrderButler
import com.norsarel.ao.core.control.tasker.base.BaseTasker

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubmitFeedbackTasker : BaseTasker() {

    @Inject lateinit var feedbackOrderButler: IFeedbackOrderButler

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    /**
     * This runs onFailure before onComplete, so completion handlers can rely on the failure having
     * been reported.
     */
    private fun failure(onFailure: () -> Unit, onComplete: () -> Unit) {
        onFailure()
        onComplete()
    }

    @SuppressLint("SimpleDateFormat")
    fun submitFeedback(
            rating: Int,
            comment: String,
            onSuccess: () -> Unit = {},
            onFailure: () -> Unit = {},
            onComplete: () -> Unit = {}
    ) {
        val site = feedbackOrderButler.siteForFeedback
        val order = feedbackOrderButler.orderForFeedback

        // The store identifier must be positive because it is sent as the store reference.
        if (site == null || site.storeIdentifier <= 0 || order == null) {
            failure(onFailure, onComplete)
            return
        }

        // With Locale.US, the digits stay ASCII on any device, giving a four-digit year, month and
        // day separated by hyphens.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Any exception while reading or formatting the promise time stops the submission and
        // reports failure.
        val promiseDate = try {
            dateFormat.format(order.promiseDateTime.time)
        } catch (e: Exception) {
            failure(onFailure, onComplete)
            return
        }

        // Every field is sent as text, so a rating of 4 is sent as "4". The argument order must
        // match the FeedbackRequest constructor.
        engageApiDirector.b().a(
                FeedbackRequest(
                    site.storeIdentifier.toString(),
                    order.customer.email,
                    site.id.toString(),
                    order.orderId.toString(),
                    promiseDate,
                    rating.toString(),
                    comment,
                    order.totalAmount.toString()
                ),
                object : EngageCallbackHandler<Void>("SUBMIT CUSTOMER FEEDBACK") {

                    override fun onSuccess(statusCode: Int, response: Void?) {
                        onSuccess()
                        onComplete()
                    }

                    override fun onFailure(statusCode: Int, errorCode: String, errorMessage: String): Boolean {
                        failure(onFailure, onComplete)
                        return false
                    }
                })
    }
}
