/*
 * Presents an enum constant array as a read-only list that finds entries by ordinal instead of
 * scanning. It serializes as just the enum class, so deserialization rebuilds it from the current
 * constants.
 */
package app.util.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * Each constant must sit at its ordinal index, as values() returns them; every lookup relies
     * on this.
     */
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        return (obj instanceof Enum) && containsEntry((Enum) obj);
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    public boolean containsEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // An element counts as present only if the slot at its ordinal holds that same object. A
        // constant of another enum with the same ordinal fails the identity check, and an ordinal
        // past the end reads null.
        return ((Enum) ArraysKt.getOrNull(entries, element.ordinal())) == element;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof Enum ? indexOfEntry((Enum) obj) : -1;
    }

    @Override
    public Enum get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, entries.length);
        return entries[index];
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof Enum ? lastIndexOfEntry((Enum) obj) : -1;
    }

    public int indexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // Example: with entries A, B, C, C has ordinal 2 and entries[2] is C, so 2 is returned.
        return ((Enum) ArraysKt.getOrNull(entries, ordinal)) != element ? -1 : ordinal;
    }

    public int lastIndexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Each constant appears once, so its last index equals its first.
        return indexOf(element);
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(entries);
    }
}
