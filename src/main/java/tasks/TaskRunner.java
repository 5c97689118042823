package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Runs start-up tasks one after another off the main thread. */
public final class TaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Function0<?> task) {
        executor.execute(task::invoke);
    }
}
