package nav

/** The bar's click actions: kind 5 runs the target's first action, kind 6 its second. */
class RouteLambda(private val target: RouteTarget, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 5) target.first() else target.second()
}
