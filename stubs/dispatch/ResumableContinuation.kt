package dispatch

import coroutines.ContinuationContext
import coroutines.ResumeTarget
import java.util.concurrent.Executor

/**
 * Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes delegate on the executor, inside
 * its context's thread state; contextState is the thread-context element count.
 */
class ResumableContinuation<T>(
    private val executor: Executor,
    @JvmField val delegate: ResumeTarget<T>,
    @JvmField val contextState: Any?,
) : ResumeTarget<T> {
    override fun getContext(): ContinuationContext = delegate.getContext()

    /**
     * Always dispatches; kotlinx.coroutines resumes in place when isDispatchNeeded returns false.
     */
    override fun resumeWithResult(result: Result<T>) = executor.execute {
        val old = ThreadContexts.update(getContext(), contextState)
        try {
            delegate.resumeWithResult(result)
        } finally {
            ThreadContexts.restore(getContext(), old)
        }
    }
}
