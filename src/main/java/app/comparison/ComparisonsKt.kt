package app.comparison

/**
 * Nulls sort before any value, and two nulls or the same reference compare as 0.
 */
public fun <T : Comparable<T>> compareNullsFirst(a: T?, b: T?): Int {
    return when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}

//
// Natural order comparators
//

/**
 * Returns a [Comparator] that compares objects using their natural order.
 */
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

/**
 * Nulls sort after any value, and non-null pairs are left to comparator.
 */
public fun <T : Any> nullsLastComparator(comparator: Comparator<in T>): Comparator<T?> =
    Comparator { a, b ->
        when {
            a === b -> 0
            a == null -> 1
            b == null -> -1
            else -> comparator.compare(a, b)
        }
    }

/**
 * Compares two values by their own compareTo.
 */
private object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
