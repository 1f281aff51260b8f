package app.nav.site;

/**
 * The base of the menu step: what runs once the menu is chosen, that is the time step and then
 * the menu data step. SiteMenuOrderStep hands over to it through super.navigate.
 */
public abstract class BaseSiteMenuStep extends TimeSelectionNavigator {
}
