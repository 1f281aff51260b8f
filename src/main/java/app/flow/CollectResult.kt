package app.flow

/**
 * A changeable copy of a [CollectSession]. Once [finish] has run it can no longer change, so
 * the stored value stays as it was collected.
 */
class CollectResult internal constructor(override val values: MutableMap<String, Any?>) : CollectSession(values) {

    private var finished = false

    operator fun set(key: String, value: Any?) {
        checkNotFinished()
        values[key] = value
    }

    fun remove(key: String) {
        checkNotFinished()
        values.remove(key)
    }

    fun clear() {
        checkNotFinished()
        values.clear()
    }

    fun finish() {
        finished = true
    }

    private fun checkNotFinished() {
        check(!finished) { "Do not change a result after it was collected." }
    }
}
