package app.material

/** Material's drawer positions. */
enum class DrawerValue { Closed, Open }
