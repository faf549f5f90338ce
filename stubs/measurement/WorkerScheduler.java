package measurement;

import java.util.ArrayDeque;

/** Stand-in for the measurement SDK's worker: jobs queue in order and run on the thread that drains them. */
public final class WorkerScheduler extends Component {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Thread worker;

    WorkerScheduler(AnalyticsService host) {
        super(host);
    }

    public synchronized void schedule(Runnable job) {
        queue.add(job);
    }

    /** Runs the oldest waiting job as the worker and returns it; null when none waits. */
    public Runnable runNext() {
        Runnable job;
        synchronized (this) {
            job = queue.poll();
        }
        if (job == null) return null;
        Thread previous = worker;
        worker = Thread.currentThread();
        try {
            job.run();
        } finally {
            worker = previous;
        }
        return job;
    }

    @Override
    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) throw new IllegalStateException("Call expected from worker thread");
    }
}
