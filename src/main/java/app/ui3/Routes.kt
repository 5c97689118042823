package app.ui3

/** The route of the category screen, "<route>/<category name>". */
object Routes {
    @JvmField val category: NavRoute = CategoryRoute.INSTANCE
}
