package app.material

/** Material's scaffold state: its drawer. */
class ScaffoldState(@JvmField val drawerState: DrawerState)
