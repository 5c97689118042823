package lambda

import text.layout.BackgroundDrawer
import text.layout.TextController
import textengine.StyledText

/** The semantics block of a text controller: its text, and the action that hands out its layout result. */
class TextSemanticsLambda(@JvmField val kind: Int, @JvmField val text: StyledText, @JvmField val controller: TextController) : (Any?) -> Any? {
    /** Hands the layout result to [results] (a list), as the semantics getTextLayoutResult action does. */
    override fun invoke(results: Any?): Any? = BackgroundDrawer(controller, 1).invoke(results)
}
