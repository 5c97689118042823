package androidx.compose.material3

/** Material 3's Shapes under its R8 name: the defaults. */
class t_2
