package text.layout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import p1.SpanStyle
import textengine.StyledText
import textengine.TextStyleSpec
import unit.DirectionMode
import unit.ScreenDensity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextMeasureTest {
  private val style = TextStyleSpec(SpanStyle(fontSize = 16f))
  private val density = ScreenDensity(2f, 1f)
  private val fonts = u1.FontFamilyResolverImpl()

  @Test
  fun measuresOneAndThreeLines() {
    val one = TextMeasure.measureSize(style, density, fonts, "Hello", 1)
    val three = TextMeasure.measureSize(style, density, fonts, "Hello\nHello\nHello", 3)
    val width = (one shr 32).toInt()
    val height = one.toInt()
    assertTrue("width $width", width > 0)
    assertTrue("height $height", height > 0)
    assertEquals(width, (three shr 32).toInt())
    assertEquals(3.0, three.toInt() / height.toDouble(), 0.1)
  }

  @Test
  fun paragraphRefusesMinLinesAboveMaxLines() {
    val text = StyledText("Hello")
    val params = ParagraphParams(text, style, 1, Int.MAX_VALUE, true, 1, density, fonts)
    params.updateParagraph(DirectionMode.Ltr)
    val first = params.paragraph
    params.updateParagraph(DirectionMode.Ltr)
    assertTrue(first === params.paragraph)
    params.updateParagraph(DirectionMode.Rtl)
    assertTrue(first !== params.paragraph)
    assertThrows(IllegalStateException::class.java) { ParagraphParams(text, style, 3, 2, true, 1, density, fonts) }
  }
}
