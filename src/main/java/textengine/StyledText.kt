package textengine

/** AnnotatedString: the text (no spans here). */
class StyledText(@JvmField val text: String) {
    override fun toString() = text
}
