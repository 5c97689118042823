/*
 * Tests two coroutine helpers: taking the first value, or the first matching value, of a flow; and
 * the sharing modes that decide when an upstream flow is collected into a replay slot holder. The
 * upstream flow emits "a" and then "b", and then throws. Any collection that goes past what it
 * needs therefore fails the test. Each sharing case invokes the mode lambda directly with the
 * caller's continuation and then reads the slot holder's replay cache.
 */
package app.flow.internal

import app.util2.Helpers
import flowinternal.CollectorSlots
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import sharing.Modes

class FlowFirstAndSharingTest {
  /**
   * The one-tick delay makes collection suspend before the first value arrives. The throw after
   * "b" catches a collector that keeps going after the value it needed.
   */
  private val upstream = flow {
    delay(1)
    emit("a")
    emit("b")
    throw AssertionError("collected past the first value")
  }

  @Test
  fun firstValueEndsTheCollection() = runBlocking {
    // Helpers.first gets the raw continuation, so it may return "a" directly or suspend and resume
    // with it; both paths reach the assertion.
    assertEquals("a", suspendCoroutineUninterceptedOrReturn<Any?> { Helpers.first(upstream, it) })
    val accepted: suspend (Any?) -> Boolean = { it == "b" }
    // The predicate accepts only "b", so "a" is skipped and collection must stop at "b", before
    // the throw.
    assertEquals("b", suspendCoroutineUninterceptedOrReturn<Any?> { Helpers.firstMatching(upstream, accepted, it) })
  }

  /**
   * Wraps the mode's lambda over flowOf(1, 2) in a suspend function, so each case can run it
   * inline or in its own job.
   */
  private fun share(mode: Mode, shared: CollectorSlots, initial: Any?) = suspend {
    suspendCoroutineUninterceptedOrReturn<Any?> {
      ModeSuspendLambda(mode, UpstreamFlow(flowOf(1, 2)), shared, initial, null).invoke(null, it)
    }
  }

  @Test
  fun sharingModesStartTheUpstream() = runBlocking {
    val eager = CollectorSlots(1)
    // Eager mode collects at once. With one replay slot, only the last value, 2, is left after
    // both emissions.
    share(Modes.EAGERLY, eager, null)()
    assertEquals(listOf(2), eager.replayCache)

    val lazy = CollectorSlots(1)
    // Runs in its own job because lazy mode waits for a subscriber. After one yield, nothing has
    // been collected yet.
    val lazyJob = launch { share(Modes.LAZILY, lazy, null)() }
    yield()
    assertEquals(emptyList<Any?>(), lazy.replayCache)
    // The first subscriber starts the upstream and receives 1.
    assertEquals(1, lazy.first())
    lazyJob.join()

    val commanded = CollectorSlots(1)
    // WhileSubscribed with zero stop timeout and zero replay expiry, and 0 as the initial value
    // that a reset brings back.
    val commandJob = launch { share(Mode(SharingStarted.WhileSubscribed(0, 0)), commanded, 0)() }
    yield()
    assertEquals(emptyList<Any?>(), commanded.replayCache)
    assertEquals(1, commanded.first())
    // The last subscriber gone, STOP_AND_RESET_REPLAY_CACHE puts the initial value back.
    repeat(20) { yield() }
    assertEquals(listOf(0), commanded.replayCache)
    // The job is cancelled rather than joined, so the test ends without waiting for it.
    commandJob.cancel()
  }
}
