package app.flow

import store.DataFlow

/**
 * [DataFlow] that forwards to [delegate] and calls [CollectResult.finish] on the value returned by
 * each [collect] block before passing it on.
 */
internal class DelegatingFlow(private val delegate: DataFlow<CollectSession>) : DataFlow<CollectSession> by delegate {
    override suspend fun collect(block: suspend (CollectSession) -> CollectSession): CollectSession {
        // Each block result is cast to CollectResult, so returning any other CollectSession fails
        // before finish runs.
        return delegate.collect { session ->
            val result = block(session)
            (result as CollectResult).finish()
            result
        }
    }
}
