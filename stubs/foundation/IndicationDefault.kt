// Stands in for Compose foundation's DefaultDebugIndication (androidx.compose.foundation): the default Indication.
package foundation

class IndicationDefault private constructor() {
    companion object {
        @JvmField val instance = IndicationDefault()
    }
}
