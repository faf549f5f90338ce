package coroutines

/** Stand-in for Kotlin's Continuation: a context, and resumption with a Result. */
interface ResumeTarget<in T> {
    fun getContext(): ContinuationContext

    fun resumeWithResult(result: Result<T>)
}
