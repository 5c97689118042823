package androidx.compose.ui.platform

import androidx.navigation.NavController

/** A one-argument lambda of several kinds: 7 restores a NavController (none keeps state here), 11 tests equality with the captured value. */
class CapturedValueLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 7) NavController() else p1 == captured
}
