// Stands in for Compose foundation's OverscrollConfiguration (androidx.compose.foundation): the default overscroll settings.
package foundation

class OverscrollConfiguration
