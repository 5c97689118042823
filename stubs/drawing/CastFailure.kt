// Stands in for the decompiler's failed-cast marker before a `throw NullPointerException()`:
// the throw that follows it is what fails.
package drawing

object CastFailure {
    @JvmStatic fun check(value: Any?) {}
}
