/*
 * Declares the callbacks a site page reports through: a finished load with its navigation target
 * and optional parameters, a failure as a Notification, and a change of site.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

interface SiteCardListener {
    void onLoaded(@NonNull NavigationTarget target, @Nullable NavigationParams navigationParams);
    void onFailed(@NonNull Notification notification);
    void onSiteChanged(@NonNull NoloNearbySite site);
}
