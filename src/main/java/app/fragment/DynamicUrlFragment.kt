/*
 * Shows a page described by a DynamicUrl that is parsed from JSON in the fragment arguments,
 * either in an embedded WebView or by handing it to deep-link or internal navigation. onCreate
 * fills dynamicUrl, which onViewCreated needs to pick the route and loadDynamicUrl needs to build
 * the page. onViewCreated first rebuilds queryParams from the link's query map, then may wait on a
 * location-permission flow, handle the URL as a deep link, or load it directly.
 */
package app.fragment

import app.nav.FragmentSpec
import app.deeplink.DeepLinkParser
import location.LocationPermissions
import util.UrlHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.checkout.DeepLinkHandler
import com.google.gson.Gson
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler
import com.norsarel.ao.core.control.butler.impl.PrimingButler
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker
import com.norsarel.ao.core.model.link.DynamicUrl
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity
import com.norsarel.ao.core.ui.base.fragment.BaseFragment
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment
import com.norsarel.ao.core.ui.base.popup.Notification
import javax.inject.Inject
import com.google.gson.reflect.TypeToken as TypeTokenFactory
import event.DrawerSelectedEvent
import com.norsarel.ao.core.R

open class DynamicUrlFragment : BasePageFragment() {

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkHandler

    @Inject
    lateinit var remoteConfigTasker: IFirebaseRemoteConfigTasker

    @Inject
    lateinit var primingButler: PrimingButler

    @Inject
    lateinit var lastKnownLocationButler: LastKnownLocationButler

    private lateinit var webView: WebView
    private var requiresLocation: Boolean = false

    override fun getDrawerModule(): BasePageFragment.DrawerSection {
        return BasePageFragment.DrawerSection.DYNAMICURL
    }

    override fun getFragmentLabel(): String = dynamicUrl.title

    override fun getRequiredInfo(): BaseFragment.RequiredInfo {
        return BaseFragment.RequiredInfo.AUTHENTICATION
    }

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    private val queryParams = HashMap<String, String>()
    /**
     * Stays a default DynamicUrl when the arguments carry no JSON, so the title, url and query map
     * come from that default object.
     */
    private var dynamicUrl = DynamicUrl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty "link_dynamic_queries" string is turned into null, so Gson is only
        // called on non-empty JSON.
        arguments?.let { bundle ->
            val linkString = bundle.getString("link_dynamic_queries", "")
                ?.takeIf { it.isNotEmpty() }
            linkString?.let { jsonString ->
                dynamicUrl = Gson().fromJson(
                    jsonString,
                    TypeTokenFactory.get(DynamicUrl::class.java).type
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dynamicUrlFragment, container, false)

    override fun onResume() {
        super.onResume()
        // Posts the drawer section together with the link's index so the drawer can mark this
        // entry as selected.
        eventBus.post(DrawerSelectedEvent(drawerModule, dynamicUrl.index))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView is looked up only while the property is still unset; later view creations
        // keep the first reference.
        if (!this::webView.isInitialized) {
            webView = view.findViewById(R.id.webView)
        }

        // reset our params
        queryParams.clear()
        // Entries with a null value are dropped, so queryParams holds only non-null strings;
        // clearing first stops keys left from an earlier view creation from being reused.
        for ((key, value) in dynamicUrl.deepLinkQuery) {
            value?.let {
                queryParams[key] = it
            }
        }

        // When location is required, the priming dialog takes over and the deep-link check below
        // is skipped for this view creation.
        requiresLocation = settingsButler.doesDynamicUrlRequiresLocation(dynamicUrl.dynamicKey)
        if (requiresLocation) {
            primingButler.showLocationPermissionDialog(
                baseActivity,
                {
                    requestLocation()
                },
                {
                    // The second callback loads at once if permission is already held and
                    // otherwise asks for it.
                    if (LocationPermissions.hasLocationPermission(context))
                        loadDynamicUrl()
                    else
                        requestLocation()
                },
            )
            return
        }

        // Only the path of the URL is checked, so query strings and hosts play no part in this
        // decision.
        if (DeepLinkParser.isDeepLinkPath(context, Uri.parse(dynamicUrl.url).path)) {
            deepLinkCoordinator.handleDeepLink(
                Uri.parse(dynamicUrl.url),
                object : DeepLinkHandler.DeepLinkCallback {
                    // The host activity is finished even when target is null or gives no intent,
                    // so this screen closes in every case.
                    override fun onResult(target: FragmentSpec?, notification: Notification?) {
                        target?.getIntent(context)?.let { intent ->
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            intent.putExtras(target.bundle)
                            startActivity(intent)
                        }
                        baseActivity.finish()
                    }
                }
            )
            return
        }

        loadDynamicUrl()
    }

    private fun requestLocation() {
        // Precondition: the host activity must be a BaseLocationPermissionActivity, or this cast
        // throws ClassCastException.
        val activity = baseActivity as BaseLocationPermissionActivity
        activity.requestLocation { granted ->
            when {
                granted -> loadDynamicUrl()
                // On denial, the prompt is shown only if the activity recommends location;
                // otherwise nothing happens and no page loads.
                activity.recommendLocation() -> LocationPermissions.showLocationPrompt(
                    baseActivity
                )
            }
        }
    }

    private fun loadDynamicUrl() {
        var url = dynamicUrl.url
        // An empty url leaves the WebView untouched.
        if (url.isNotEmpty()) {
            if (UrlHelper.isInternalUrl(url)) {
                // Internal URLs first navigate to FragmentSpec(1), then are opened through an
                // ACTION_VIEW intent instead of the WebView.
                navigationManager.navigateToTarget(
                    baseActivity,
                    FragmentSpec(1),
                    false
                )

                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                // When the callback gets a non-null location, its latitude and longitude are
                // written into queryParams as "lat" and "long".
                lastKnownLocationButler.getLocation { location ->
                    if (location != null) {
                        queryParams["lat"] = location.latitude.toString()
                        queryParams["long"] = location.longitude.toString()
                    }
                }
                url = UrlHelper.withQueryParams(url, queryParams)
                webView.loadUrl(url)
                webView.requestFocus()
            }
        }
    }
}
