/*
 * Keeps a customer's favorite sites locally and batches the changes for the stored customer
 * record. addFavorite and removeFavorite update customerButler and the messaging tags at once, and
 * also record the site id in pendingChanges. flushPendingChanges later fetches the customer,
 * applies the recorded additions and removals to its favorite ids, saves it, reports the final ids
 * to analytics, and starts a fresh pending set. Recorded changes stay until a flush reaches its
 * success callback.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageUserAnalytics;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import tasker.IFavoriteSitesTasker;

import javax.inject.Inject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FavoriteSitesTasker extends BaseTasker implements IFavoriteSitesTasker {
    /**
     * Holds one pending state per site id. An id sits in addedSites or removedSites but not both,
     * because each record call deletes the id from the other map.
     */
    private class PendingFavoriteChanges {
        private HashMap<Integer, PendingFavoriteSite> addedSites;
        private HashMap<Integer, NoloSite> removedSites;

        private PendingFavoriteChanges() {
            this.addedSites = new HashMap();
            this.removedSites = new HashMap();
        }

        /**
         * The first record for an id wins, so re-adding keeps the existing entry and its flag.
         * Example: remove site 7 and then add it → addedSites {7}, removedSites {}.
         */
        private void recordAdded(NoloSite noloSite, boolean added) {
            if (!this.addedSites.containsKey(Integer.valueOf(noloSite.getId()))) {
                this.addedSites.put(Integer.valueOf(noloSite.getId()), new PendingFavoriteSite(noloSite, added));
            }
            this.removedSites.remove(Integer.valueOf(noloSite.getId()));
        }

        private void recordRemoved(NoloSite site) {
            int id = site.getId();
            if (!this.removedSites.containsKey(Integer.valueOf(id))) {
                this.removedSites.put(Integer.valueOf(id), site);
            }
            this.addedSites.remove(Integer.valueOf(id));
        }

        /**
         * Returns a new list of the map values, in HashMap order rather than call order.
         */
        private List<PendingFavoriteSite> listAdded() {
            return new ArrayList(this.addedSites.values());
        }

        private List<NoloSite> listRemoved() {
            return new ArrayList(this.removedSites.values());
        }

        /**
         * True when either map holds at least one entry.
         */
        private boolean hasChanges() {
            HashMap hashMap = this.addedSites;
            if ((hashMap == null || hashMap.isEmpty()) && ((hashMap = this.removedSites) == null || hashMap.isEmpty())) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a site with the added flag passed to addFavorite.
     */
    private class PendingFavoriteSite {
        private boolean added;
        private NoloSite site;

        private PendingFavoriteSite(NoloSite noloSite, boolean added) {
            this.site = noloSite;
            this.added = added;
        }
    }

    @Inject
    protected EngageUserAnalytics engageUserAnalytics;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected IGetCustomerInfoTasker getCustomerInfoTasker;
    @Inject
    protected IMessagesTasker messagesTasker;
    @Inject
    protected ISetCustomerInfoTasker setCustomerInfoTasker;
    /**
     * Replaced by a new, empty instance after each successful flush.
     */
    private PendingFavoriteChanges pendingChanges = new PendingFavoriteChanges();

    @Override
    public boolean addFavorite(FavoriteSite favoriteSite, boolean added) {
        // At most five favorite sites are kept.
        boolean canAdd = this.customerButler.getFavoriteSites().size() < 5;
        // The limit counts customerButler's current list, not pending changes. Example: with 4
        // favorites the site is added and recorded; with 5 it returns false and nothing is
        // recorded or tagged.
        if (canAdd) {
            this.customerButler.addFavoriteSite(favoriteSite);
            this.pendingChanges.recordAdded(favoriteSite.getSite(), added);
            this.messagesTasker.setFavoriteSiteTag(favoriteSite);
        }
        return canAdd;
    }

    @Override
    public void flushPendingChanges() {
        PendingFavoriteChanges pendingFavoriteChanges = this.pendingChanges;
        // Skips the customer fetch when nothing is pending.
        if (pendingFavoriteChanges != null && pendingFavoriteChanges.hasChanges()) {
            this.getCustomerInfoTasker.getCustomerInfoWithoutFavoriteSiteUpdate(new IGetCustomerInfoTasker.GetCustomerCallback() {
                // On failure nothing changes, so pendingChanges is kept and the next flush sends
                // the same edits.
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(Customer customer) {
                    Iterator addedIterator = FavoriteSitesTasker.this.pendingChanges.listAdded().iterator();
                    while (addedIterator.hasNext()) {
                        PendingFavoriteSite pendingFavoriteSite = (PendingFavoriteSite) addedIterator.next();
                        // Adds only ids not already present, so the stored list gets no
                        // duplicates.
                        if (!customer.getFavoriteSiteIds().contains(pendingFavoriteSite.site.getId())) {
                            customer.addFavoriteSiteId(pendingFavoriteSite.site.getId());
                        }
                    }
                    Iterator removedIterator = FavoriteSitesTasker.this.pendingChanges.listRemoved().iterator();
                    while (removedIterator.hasNext()) {
                        NoloSite noloSite = (NoloSite) removedIterator.next();
                        // Removes only ids the customer actually has.
                        if (customer.getFavoriteSiteIds().contains(noloSite.getId())) {
                            customer.removeFavoriteSite(noloSite.getId());
                        }
                    }
                    // Analytics receives the ids after both passes have been applied.
                    FavoriteSitesTasker.this.engageUserAnalytics.setUserFavoriteSites(customer.getFavoriteSiteIds());
                    // Saved with a null callback, so the save result is not observed and the
                    // pending set is reset regardless.
                    FavoriteSitesTasker.this.setCustomerInfoTasker.setCustomerInfo(customer, null);
                    FavoriteSitesTasker.this.pendingChanges = new PendingFavoriteChanges();
                }
            });
        }
    }

    @Override
    public void removeFavorite(FavoriteSite favoriteSite) {
        // There is no limit check here. The butler entry is removed by the favorite's id, while
        // the pending record is keyed by its site's id.
        this.customerButler.removeFavoriteSite(favoriteSite.getId());
        this.pendingChanges.recordRemoved(favoriteSite.getSite());
        this.messagesTasker.removeFavoriteSiteTag(favoriteSite);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
