package tasker;

import com.norsarel.ao.core.model.site.FavoriteSite;

/**
 * Adds and removes favourite sites, saving the changes to the customer's account in the background.
 */
public interface IFavoriteSitesTasker {

    /**
     * Returns false when the customer already has the most favourite sites allowed.
     */
    boolean addFavorite(FavoriteSite favoriteSite, boolean added);

    void flushPendingChanges();

    void removeFavorite(FavoriteSite favoriteSite);
}

