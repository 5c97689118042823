// Stands in for AndroidX Navigation's Navigator (androidx.navigation): the code only names the type.
package androidx.navigation

abstract class Navigator
