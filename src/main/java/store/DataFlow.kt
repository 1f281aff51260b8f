package store

/**
 * A value kept somewhere (a file, memory) that changes only through [collect].
 */
interface DataFlow<T> {

    /**
     * Runs [block] on the current value, stores what it returns as the new value and returns it.
     * Calls run one at a time.
     */
    suspend fun collect(block: suspend (T) -> T): T
}
