package links;

import app.navigation.NavigationTarget;

/**
 * A part of a text that opens a screen when tapped.
 */
public final class ClickableLinkTarget {

    private final String linkText;
    private final String title;
    private final NavigationTarget target;

    /**
     * @param linkText the words of the text that become the link
     * @param title    the title of the screen the link opens
     * @param target   where the link navigates
     */
    public ClickableLinkTarget(String linkText, String title, NavigationTarget target) {
        this.linkText = linkText;
        this.title = title;
        this.target = target;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getTitle() {
        return title;
    }

    public NavigationTarget getTarget() {
        return target;
    }
}
