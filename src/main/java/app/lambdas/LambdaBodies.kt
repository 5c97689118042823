package app.lambdas

/**
 * Two-argument lambda bodies held by composable singletons. The saver ones take (scope, value):
 * [saveValue] saves the value as it is, [saveNavState] saves nothing (the NavController keeps no state).
 */
class LambdaBodies private constructor(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = if (kind == 1) p2 else null

    companion object {
        @JvmField val saveNavState = LambdaBodies(0)
        @JvmField val saveValue = LambdaBodies(1)
        @JvmField val firstContentBody = LambdaBodies(2)
        @JvmField val secondContentBody = LambdaBodies(3)
        @JvmField val thirdContentBody = LambdaBodies(4)
        @JvmField val firstDialogBody = LambdaBodies(5)
        @JvmField val secondDialogBody = LambdaBodies(6)
        @JvmField val thirdDialogBody = LambdaBodies(7)
    }
}
