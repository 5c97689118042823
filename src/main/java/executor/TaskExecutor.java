package executor;

/** Runs the background work of the constraint trackers. */
public interface TaskExecutor {
}
