package tasks

import java.util.concurrent.Executors

/** Runs start-up tasks one after another on a worker thread. */
object TaskRunner {
  private val worker = Executors.newSingleThreadExecutor()

  @JvmStatic fun execute(task: () -> Any?) {
    worker.execute { task() }
  }
}
