package event;

import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * Posted by a page when it comes on screen, so the drawer marks the entry of that page. index
 * tells apart entries of one section, such as the dynamic URLs; other sections pass 0.
 */
public final class DrawerSelectedEvent {
    private final BasePageFragment.DrawerSection section;
    private final int index;

    public DrawerSelectedEvent(BasePageFragment.DrawerSection section, int index) {
        this.section = section;
        this.index = index;
    }

    public BasePageFragment.DrawerSection getSection() {
        return section;
    }

    public int getIndex() {
        return index;
    }
}
