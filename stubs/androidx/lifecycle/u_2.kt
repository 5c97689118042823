// Stands in for AndroidX Lifecycle's LifecycleOwner under its R8 name.
package androidx.lifecycle

typealias u_2 = LifecycleOwner
