package app.flow

/**
 * A read-only set of keyed values, as a [store.DataFlow] holds it.
 */
open class CollectSession internal constructor(internal open val values: Map<String, Any?>) {

    operator fun get(key: String): Any? = values[key]

    operator fun contains(key: String): Boolean = values.containsKey(key)

    fun asMap(): Map<String, Any?> = values.toMap()

    /**
     * A changeable copy of these values.
     */
    fun createResult(): CollectResult = CollectResult(values.toMutableMap())
}
