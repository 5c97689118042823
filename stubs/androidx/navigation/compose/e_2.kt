// Stands in for AndroidX Navigation's ComposeNavigator under its R8 name: the navigator of composable
// destinations.
package androidx.navigation.compose

import androidx.navigation.Navigator

class e_2 : Navigator()
