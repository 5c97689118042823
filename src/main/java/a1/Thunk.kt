package a1

/** A thunk: a block without arguments. */
fun interface Thunk : () -> Any?
