/*
 * Both overloads take the number of orderables, and the second also names the site and the menu.
 * The callback receives the days as a list of NoloOrderTimeGroup, or a Notification for the
 * customer.
 */
package com.norsarel.ao.core.control.tasker.time;

import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.List;

/**
 * Loads the times a site takes orders at, day by day.
 */
public interface ILoadAvailableTimesTasker {

    void loadAvailableTimes(int numOrderables, OnTimesLoadedCallback listener);

    void loadAvailableTimes(int numOrderables, NoloSite activeSite, int menuId, OnTimesLoadedCallback listener);

    interface OnTimesLoadedCallback {

        void onSuccess(List<NoloOrderTimeGroup> days);

        void onFailure(Notification notification);
    }
}
