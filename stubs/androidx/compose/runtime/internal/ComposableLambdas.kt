// Stands in for Jetpack Compose's ComposableLambda factories (androidx.compose.runtime.internal).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block)
