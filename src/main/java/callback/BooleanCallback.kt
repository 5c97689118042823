package callback

/** A one-argument function: Kotlin's Function1. */
typealias BooleanCallback = Function1<Any?, Any?>
