package app.bodies

import app.lambdas.LambdaBodies

/** Composable bodies of the screens' singletons (their content is not in the sources). */
object ScreenBodies {
    @JvmField val fourthContentBody: Any = LambdaBodies.firstContentBody
    @JvmField val fifthContentBody: Any = LambdaBodies.firstContentBody
    @JvmField val sixthContentBody: Any = LambdaBodies.firstContentBody
    @JvmField val seventhContentBody: Any = LambdaBodies.firstContentBody
}
