package jobs;

import coroutines.ContinuationContext;
import coroutines.ResumeTarget;

/** Stand-in for kotlinx.coroutines' updateUndispatchedCompletion. */
public final class JobContexts {
    /** When cont is an undispatched job, hands it the replaced thread state to put back itself and returns it; else null. */
    public static UndispatchedJob<?> updateCompletion(ResumeTarget<?> cont, ContinuationContext ctx, Object oldValue) {
        // Checks cont only; kotlinx.coroutines also walks its caller frames.
        if (!(cont instanceof UndispatchedJob)) return null;
        UndispatchedJob<?> job = (UndispatchedJob<?>) cont;
        job.saveContext(ctx, oldValue);
        return job;
    }
}
