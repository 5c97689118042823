// Stands in for Coil's ErrorResult (coil.request): why a load failed.
package requests

class ErrorResult(@JvmField val throwable: Throwable)
