package androidx.navigation.compose

import androidx.navigation.Navigator

/** ComposeNavigator under its R8 name: the navigator of composable destinations. */
class e_2 : Navigator()
