/*
 * Wraps an enum constant array, without copying it, in an entries list with ordinal-based lookups.
 */
package app.util.enums;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesFactory {

    public static final EnumEntries enumEntriesOf(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
