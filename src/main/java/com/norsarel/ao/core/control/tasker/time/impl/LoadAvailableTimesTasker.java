/*
 * Loads the order times a site offers for a menu and passes only time groups that hold times to a
 * callback. The short overload takes the site and menu from the cart butler and fails early when
 * either is missing. The full overload reads the site's future-day limit from the settings butler
 * and calls the times API. Every failure, including an empty reply, reports the same notification,
 * built once per instance.
 */
package com.norsarel.ao.core.control.tasker.time.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.norsarel.ao.core.R;

@Singleton
public class LoadAvailableTimesTasker extends BaseTasker implements ILoadAvailableTimesTasker {

    private final Notification FAILURE_NOTIFICATION = Notification.buildFromStringResource(R.string.loadTimesError).build();

    @Inject
    protected ICartButler cartButler;

    @Inject
    protected ISettingsButler settingsButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void loadAvailableTimes(int numOrderables, OnTimesLoadedCallback listener) {
        NoloSite cartSite = cartButler.getCartSite();
        int cartMenuId = cartButler.getCartMenuId();
        // A null site or a menu id of 0 or below counts as missing and fails without a request.
        // Here the listener must be non-null.
        if (cartSite == null || cartMenuId <= 0) {
            listener.onFailure(FAILURE_NOTIFICATION);
        } else {
            loadAvailableTimes(numOrderables, cartSite, cartMenuId, listener);
        }
    }

    @Override
    public void loadAvailableTimes(int numOrderables, final NoloSite activeSite, int menuId, final OnTimesLoadedCallback listener) {

        int maxDays = settingsButler.getSetting(activeSite.getId(), "maxorderfuturedaycount").getIntValue();

        // Negative counts become 1, while zero and positive counts pass through: -3 gives 1, 0
        // gives 0 and 4 gives 4.
        int orderDays = numOrderables < 0 ? 1 : numOrderables;

        this.engageApiDirector.getTimesApi().getAvailableTimes(activeSite.getId(), orderDays, menuId, maxDays, new EngageCallbackHandler<List<NoloOrderTimeGroup>>("LOAD AVAILABLE TIMES") {
            @Override
            public boolean onFailure(int type, String errorCode, String errorMessage) {
                // This overload accepts a null listener, in which case the reply is dropped.
                if (listener != null) {
                    listener.onFailure(FAILURE_NOTIFICATION);
                }
                return false;
            }

            @Override
            public void onSuccess(int type, List<NoloOrderTimeGroup> result) {
                if (listener != null) {
                    // A null or empty reply is a failure. A reply whose groups all lack times
                    // still reaches onSuccess, but with an empty list.
                    if (result == null || result.isEmpty()) {
                        listener.onFailure(FAILURE_NOTIFICATION);
                    } else {
                        // Only groups that contain at least one time are passed on.
                        List<NoloOrderTimeGroup> timeGroups = new ArrayList<>();

                        // Groups with null times, with an empty list and with two times leave a
                        // one-element list.
                        for (NoloOrderTimeGroup group : result) {
                            if (group.getTimes() != null && group.getTimes().size() > 0) {
                                timeGroups.add(group);
                            }
                        }

                        listener.onSuccess(timeGroups);
                    }
                }
            }
        });
    }
}
