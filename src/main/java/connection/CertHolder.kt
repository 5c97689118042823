package connection

/** A connection's peer certificate chain, computed when asked for. */
class CertHolder(@JvmField val certs: Chain?) {
    fun interface Chain {
        fun value(): Iterable<*>
    }
}
