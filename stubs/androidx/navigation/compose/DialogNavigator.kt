// Stands in for AndroidX Navigation's DialogNavigator: the navigator of dialog
// destinations.
package androidx.navigation.compose

import androidx.navigation.Navigator

class DialogNavigator : Navigator()
