package firstrun

import app.text.Strings

/** The first-run store's name and the key of its "done" flag. */
object FirstRunKeys {
    @JvmField val storeName: String = Strings.decode("", "")
    @JvmField val doneKey: String = Strings.decode("", "")
}
