// Stands in for AndroidX Navigation's DialogNavigator under its R8 name: the navigator of dialog
// destinations.
package androidx.navigation.compose

import androidx.navigation.Navigator

class i_2 : Navigator()
