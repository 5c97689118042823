package androidx.lifecycle

/** LifecycleOwner under its R8 name. */
typealias u_2 = LifecycleOwner
