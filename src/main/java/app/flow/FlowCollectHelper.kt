package app.flow

import store.DataFlow

/**
 * Creates a [CollectResult] from the current [CollectSession], applies [block] to it and stores it.
 */
suspend fun DataFlow<CollectSession>.collectSession(block: suspend CollectResult.() -> Unit): CollectSession {
    // The block configures a fresh result, which is returned as the new session.
    return collect { session ->
        session.createResult().apply { block() }
    }
}
