/*
 * Downloads localized strings for the current culture setting and hands them to the strings
 * manager, keyed with the leading prefix removed. Loading happens only when the manager reports
 * its strings as stale and a non-empty CDN base URL exists. onComplete runs on every path. The
 * culture is read once before the request, and that same value is saved alongside the strings. A
 * settings change while the request is in flight therefore cannot mislabel the result.
 */
package com.norsarel.ao.core.control.tasker.launch

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.control.butler.impl.ContentButler
import com.norsarel.ao.core.control.tasker.base.BaseTasker
import com.norsarel.engage.api.nolo.model.strings.NoloString

import java.util.HashMap

import javax.inject.Inject

class LoadStringsTasker : BaseTasker() {

    @Inject lateinit var contentButler: ContentButler
    @Inject lateinit var settingsButler: ISettingsButler

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    @JvmOverloads
    fun loadStrings(onComplete: () -> Unit = {}) {
        val baseUrl = contentButler.cdnBaseUrl

        if (stringsManager.areStringsStale() && baseUrl != null && baseUrl.isNotEmpty()) {
            val cultureType = settingsButler.culture

            engageApiDirector.d().b(baseUrl, cultureType, object : EngageCallbackHandler<List<NoloString?>>("LOAD STRINGS") {

                override fun onSuccess(statusCode: Int, response: List<NoloString?>?) {
                    // Null entries are skipped and null values are stored as empty strings. If two
                    // keys become equal after their prefixes are removed, the later one wins.
                    val keys = HashMap<String, String>()

                    response?.forEach {
                        if (it != null) {
                            val key = removePrefix(it.stringKey)
                            val value = it.value ?: ""
                            keys[key] = value
                        }
                    }

                    stringsManager.setStrings(keys)
                    stringsManager.setStringsCulture(cultureType)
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

    /**
     * Returns the text after the first dot: "menu.title" gives "title" and "a.b.c" gives "b.c". A
     * key with no dot becomes "", so all such keys collapse into a single entry.
     */
    private fun removePrefix(string: String): String {
        val startIndex = string.indexOf(".", ignoreCase = false) + 1
        if (startIndex > 0) {
            return string.substring(startIndex)
        }
        return ""
    }
}
