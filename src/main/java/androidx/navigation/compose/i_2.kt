package androidx.navigation.compose

import androidx.navigation.Navigator

/** DialogNavigator under its R8 name: the navigator of dialog destinations. */
class i_2 : Navigator()
