// Stands in for AndroidX Navigation's ComposeNavigator: the navigator of composable
// destinations.
package androidx.navigation.compose

import androidx.navigation.Navigator

class ComposeNavigator : Navigator()
