/*
 * Stands in for an entries list during Java serialization, storing only the enum class taken from
 * the array's element type.
 */
package app.util.enums;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesSerialized implements Serializable {
    private static final Companion Companion = new Companion(null);
    private final Class enumClass;

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public EnumEntriesSerialized(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Class<?> cls = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(cls);
        this.enumClass = cls;
    }

    private final Object readResolve() {
        Object[] enumConstants = enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        // getEnumConstants returns the constants in declaration order, so the rebuilt list keeps
        // each one at its ordinal index.
        return EnumEntriesFactory.enumEntriesOf((Enum[]) enumConstants);
    }
}
