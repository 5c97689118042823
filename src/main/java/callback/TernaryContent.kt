package callback

/** A three-argument (composable) function: Kotlin's Function3. */
typealias TernaryContent = Function3<Any?, Any?, Any?, Any?>
