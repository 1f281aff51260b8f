/*
 * Decides when to show PermissionWalkthroughDialog pages for location, two-factor authentication
 * and the new-concept welcome, and persists "never show again" choices. The flags live in
 * PrimingState, which BaseButler holds as state under the key "PrimingState" and writes out
 * through saveStateToPersistence. Before showing a page, each request scans the activity's
 * fragments so the same page is never stacked twice. Callers get their callback either from the
 * dialog's result listener or straight away when the dialog is skipped. Dependencies arrive
 * through inject(), which hands this object to the Dagger injector.
 */
package com.norsarel.ao.core.control.butler.impl

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.control.butler.base.BaseButler
import com.norsarel.ao.core.ui.base.activity.BaseActivity
import javax.inject.Inject
import location.LocationPermissions
import app.tutorial.PermissionWalkthroughDialog
import app.login.NoOpListener

/**
 * BaseButler is typed to PrimingState, so state, restoreCurrentState and saveStateToPersistence
 * all work on the class below.
 */
class PrimingButler : BaseButler<PrimingButler.PrimingState>() {

    /**
     * Only the location-success path uses this; it calls handle() before any callback.
     */
    @Inject
    lateinit var locationHelper: NoOpListener

    @Inject
    lateinit var settingsButler: ISettingsButler

    /**
     * Every flag starts true, so all dialogs are allowed until the matching setNeverShow method
     * clears one.
     */
    class PrimingState {
        var shouldShowNotificationPermissionDialog: Boolean = true
        var shouldShowBluetoothPermissionDialog: Boolean = true
        var shouldShowLocationPermissionDialog: Boolean = true
        var shouldShowNewConceptWelcomeDialog: Boolean = true
    }

    /**
     * Whether no priming dialog currently shown already includes the given page
     * @param promptType the page type (2 location, 3 two-factor authentication, 4 new concept welcome)
     */
    private fun isPromptNotShowing(promptType: Int, context: AppCompatActivity): Boolean {
        // Matches on the exact class, so subclasses of PermissionWalkthroughDialog are not
        // counted. For example, while a dialog with pages [2] is attached, a check for 2 returns
        // false and a check for 4 returns true.
        context.supportFragmentManager.fragments.let { fragments ->
            fragments.forEach { fragment ->
                if (fragment.javaClass == PermissionWalkthroughDialog::class.java) {
                    if ((fragment as PermissionWalkthroughDialog).pages.contains(promptType)) {
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * The callback defaults to null, so a call with no arguments invokes nothing.
     */
    private fun locationRequestFailed(
        onComplete: (() -> Unit?)? = null
    ) {
        onComplete?.invoke()
    }

    private fun locationRequestSucceeded(
        onComplete: (() -> Unit?)? = null
    ) {
        locationHelper.handle()
        onComplete?.invoke()
    }

    override fun getStateKey(): String = "PrimingState"

    fun handleLocationPriming(activity: BaseActivity) {
        if (activity.let {
                LocationPermissions.hasLocationPermission(
                    context
                )
            }) {
            // No callback is passed on the granted path, so only locationHelper.handle() runs.
            locationRequestSucceeded()
        } else {
            // Without permission, the failure path runs only when no attached dialog already holds
            // page 2. Neither branch shows a dialog here.
            if (isPromptNotShowing(2, activity)) {
                locationRequestFailed()
            }
        }
    }

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    fun requestNewConceptWelcome(
        activity: BaseActivity,
        onDismiss: () -> Unit
    ) {
        // State is restored through Gson before the flag is read; the other request methods read
        // state without this step.
        restoreCurrentState(Gson())
        // This method never clears the welcome flag itself. The dialog keeps showing on later
        // calls until setNeverShowNewConceptWelcomeDialog is called.
        if (isPromptNotShowing(4, activity) && state.shouldShowNewConceptWelcomeDialog) {
            PermissionWalkthroughDialog().apply {
                pages = ArrayList(listOf(4))
            }.apply {
                setResultListener {
                    onDismiss.invoke()
                }
            }.also {
                // All three dialogs use the same fragment tag; the duplicate check looks at pages,
                // not at this tag.
                it.show(activity.supportFragmentManager, "frag_permission_priming_dialog")
            }
        } else {
            onDismiss.invoke()
        }
    }

    fun requestTwoFactorAuthenticationDialog(
        activity: BaseActivity,
        accept: () -> Unit
    ) {
        // No persisted flag covers this page, so the dialog appears on every call unless one with
        // page 3 is already attached. Any result from the dialog triggers accept.
        if (isPromptNotShowing(3, activity)) {
            PermissionWalkthroughDialog().apply {
                pages = ArrayList(listOf(3))
            }.apply {
                setResultListener {
                    accept.invoke()
                }
            }.also {
                it.show(activity.supportFragmentManager, "frag_permission_priming_dialog")
            }
        } else {
            accept.invoke()
        }
    }

    /**
     * Supplies a fresh PrimingState, with every flag true, as BaseButler's starting state.
     */
    override fun getStateInstance(): PrimingState {
        return PrimingState()
    }

    /**
     * Each setter clears one flag and writes the whole state out at once.
     */
    fun setNeverShowBluetoothPermissionDialog() {
        state.shouldShowBluetoothPermissionDialog = false
        saveStateToPersistence()
    }

    fun setNeverShowLocationPermissionDialog() {
        state.shouldShowLocationPermissionDialog = false
        saveStateToPersistence()
    }

    fun setNeverShowNewConceptWelcomeDialog() {
        state.shouldShowNewConceptWelcomeDialog = false
        saveStateToPersistence()
    }

    fun setNeverShowNotificationsPermissionDialog() {
        state.shouldShowNotificationPermissionDialog = false
        saveStateToPersistence()
    }

    /**
     * Reads the in-memory state directly without restoring it first.
     */
    fun shouldShowNewConceptWelcomeDialog(): Boolean = state.shouldShowNewConceptWelcomeDialog

    fun shouldShowNotificationsPermissionDialog(): Boolean = state.shouldShowNotificationPermissionDialog

    /**
     * Shows the Location Permission Primer Dialog
     * @param activity the calling Activity
     * @param onConfirm called when the dialog returns a result
     * @param onComplete called when the dialog is not shown
     */
    fun showLocationPermissionDialog(activity: AppCompatActivity, onConfirm: () -> Unit, onComplete: () -> Unit) {
        // Unlike the welcome flow, this flow clears its own flag when the dialog returns a result,
        // and does so before onConfirm runs.
        if (isPromptNotShowing(2, activity) && state.shouldShowLocationPermissionDialog) {
            PermissionWalkthroughDialog().apply {
                pages = ArrayList(listOf(2))
            }.apply {
                setResultListener {
                    //set to never show again
                    this@PrimingButler.setNeverShowLocationPermissionDialog()
                    onConfirm()
                }
            }.also {
                it.show(activity.supportFragmentManager, "frag_permission_priming_dialog")
            }
        } else {
            onComplete()
        }
    }

    /**
     * Returns false, so this butler's state does not opt into encrypted shared preferences.
     */
    override fun useEncryptedSharedPreferences(): Boolean? = false
}
