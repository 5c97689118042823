package androidx.navigation.compose

import androidx.navigation.NavController

/** A no-argument lambda (R8 form): kind 0 creates the NavController of the captured context. */
class k_2(private val captured: Any?, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? = NavController()
}
