package app.util.enums;

import runtime.KotlinIntrinsics;

public abstract class EnumEntriesFactory {

    /**
     * The array is wrapped without a copy, so later writes to it show through the list.
     */
    public static final EnumEntries enumEntriesOf(Enum[] entries) {
        KotlinIntrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
