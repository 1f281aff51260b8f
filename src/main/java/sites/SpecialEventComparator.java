package sites;

import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent;

import java.util.Calendar;
import java.util.Comparator;

/**
 * Orders a site's special events by start date, earliest first; events without a start date go
 * last.
 */
public class SpecialEventComparator implements Comparator<NoloSiteSpecialEvent> {

    @Override
    public int compare(NoloSiteSpecialEvent first, NoloSiteSpecialEvent second) {
        Calendar firstStart = first.getStartDate();
        Calendar secondStart = second.getStartDate();
        if (firstStart == null) {
            return secondStart == null ? 0 : 1;
        }
        if (secondStart == null) {
            return -1;
        }
        return firstStart.compareTo(secondStart);
    }
}
