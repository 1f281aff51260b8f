/*
 * Fetches the list of available files for a design from the content CDN and stores it in the
 * available-files butler. The request is made only when forced or when the stored list is stale,
 * and only if a non-blank CDN base URL is known. Otherwise onComplete runs at once. Success,
 * failure and skip each end by calling onComplete once, so callers can chain on it.
 */
package com.norsarel.ao.core.control.tasker.content.impl

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.impl.AvailableFilesButler
import com.norsarel.ao.core.control.butler.impl.ContentButler
import com.norsarel.ao.core.control.tasker.base.BaseTasker
import com.norsarel.engage.api.nolo.model.contents.NoloAvailableFilesResponse

import javax.inject.Inject

class GetAvailableFilesTasker : BaseTasker() {
    @Inject lateinit var availableFilesButler: AvailableFilesButler
    @Inject lateinit var contentButler: ContentButler

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    @JvmOverloads
    fun getAvailableFiles(force: Boolean, designId: Int = 1, onComplete: () -> Unit = {}) {
        val contentBaseUrl = contentButler.cdnBaseUrl

        if ((force || availableFilesButler.isAvailableFileListStale(designId)) && contentBaseUrl != null && contentBaseUrl.isNotBlank()) {
            engageApiDirector.d().a(contentBaseUrl, designId, object : EngageCallbackHandler<NoloAvailableFilesResponse>("GET AVAILABLE FILES") {

                override fun onSuccess(statusCode: Int, response: NoloAvailableFilesResponse?) {
                    // A null response or null file list leaves the stored list unchanged, but
                    // completion still fires.
                    response?.availableFiles?.let { availableFiles ->
                        availableFilesButler.setAvailableFiles(designId, availableFiles)
                    }

                    onComplete()
                }

                override fun onFailure(statusCode: Int, errorCode: String, errorMessage: String): Boolean {
                    onComplete()
                    return false
                }
            })
        } else {
            onComplete()
        }
    }
}
