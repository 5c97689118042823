// Stands in for Coil's NullRequestDataException (coil.request): a load asked for no data.
package requests

class NullRequestDataException : RuntimeException("The request's data is null.")
