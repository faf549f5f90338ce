package jobs

import coroutines.ContinuationContext
import coroutines.ResumeTarget
import dispatch.ThreadContexts

/**
 * Stand-in for kotlinx.coroutines' UndispatchedCoroutine: keeps the thread state a resumption
 * replaced and puts it back itself when it completes.
 */
abstract class UndispatchedJob<T>(private val context: ContinuationContext) : ResumeTarget<T> {
    /**
     * Kept in plain fields shared by all threads, where kotlinx.coroutines keeps it in a
     * ThreadLocal per thread.
     */
    private var saved: Pair<ContinuationContext, Any?>? = null
    private var wasSaved = false

    fun saveContext(ctx: ContinuationContext, oldValue: Any?) {
        saved = ctx to oldValue
        wasSaved = true
    }

    /** False when this job already put the saved state back, so the caller must not restore it. */
    fun clearContext(): Boolean {
        val restoredHere = wasSaved && saved == null
        saved = null
        wasSaved = false
        return !restoredHere
    }

    override fun getContext(): ContinuationContext = context

    override fun resumeWithResult(result: Result<T>) {
        saved?.let { ThreadContexts.restore(it.first, it.second) }
        saved = null
        onCompleted(result)
    }

    protected abstract fun onCompleted(result: Result<T>)
}
