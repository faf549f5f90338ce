/*
 * Tests CompatHelpers.dispatchResume, which resumes a ResumeTarget with a QueuedTask's outcome.
 * Recorder stands in for the target and records both the Result it gets and the value of the local
 * thread-local at that moment. With false as the last argument, a plain value arrives as
 * Result.success and a QueuedTask.Failed arrives as a failure. With true and a
 * ResumableContinuation around the recorder, the resume runs under the recorder's context element,
 * and the caller's value is back afterwards.
 */
package app.compat

import coroutines.ContinuationContext
import coroutines.ResumeTarget
import dispatch.ResumableContinuation
import jobs.QueuedTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchResumeTest {
    /**
     * This is shared between the test thread and the context element, so a test can see which
     * value is installed during a resume.
     */
    private val local = ThreadLocal<Any?>()

    private inner class Recorder(private val context: ContinuationContext) : ResumeTarget<Any?> {
        var result: Result<Any?>? = null
        // Read inside resumeWithResult, so it holds whatever the dispatch installed at that
        // moment.
        var localDuringResume: Any? = null

        override fun getContext() = context

        override fun resumeWithResult(result: Result<Any?>) {
            this.result = result
            localDuringResume = local.get()
        }
    }

    @Test
    fun dispatchResumeResumesWithTheValueOrTheFailure() {
        val plain = Recorder(ContinuationContext())
        CompatHelpers.dispatchResume(QueuedTask<String>("done"), plain, false)
        assertEquals(Result.success("done"), plain.result)
        val boom = IllegalStateException("boom")
        CompatHelpers.dispatchResume(QueuedTask<String>(QueuedTask.Failed(boom)), plain, false)
        // The failure holds the same exception object, not a wrapper.
        assertSame(boom, plain.result!!.exceptionOrNull())
    }

    @Test
    fun dispatchResumeWithUseModeRunsTheDelegateInItsThreadContext() {
        val delegate = Recorder(ContinuationContext(ContinuationContext.Element(local, "coroutine")))
        local.set("caller")
        // The dispatcher lambda runs the task on the calling thread, so the result is ready when
        // dispatchResume returns. The context element makes local read "coroutine" only during the
        // resume, and "caller" is restored after it.
        CompatHelpers.dispatchResume(QueuedTask<Int>(7), ResumableContinuation({ it.run() }, delegate, 1), true)
        assertEquals(Result.success(7), delegate.result)
        assertEquals("coroutine", delegate.localDuringResume)
        assertEquals("caller", local.get())
        val bare = Recorder(ContinuationContext())
        // This context has no element, so the resume sees the caller's value unchanged.
        CompatHelpers.dispatchResume(QueuedTask<Int>(8), ResumableContinuation({ it.run() }, bare, 0), true)
        assertEquals(Result.success(8), bare.result)
        assertEquals("caller", bare.localDuringResume)
    }
}
