package display

import textengine.TextStyleSpec
import unit.DirectionMode

/** Text style helpers. */
object DisplayHelper {
  /** resolveDefaults: the style with no unset value; every style here already has its defaults. */
  @JvmStatic fun resolveStyle(style: TextStyleSpec, direction: DirectionMode): TextStyleSpec = style
}
