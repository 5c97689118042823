// Stands in for Compose Material's Typography (androidx.compose.material).
package material

class Typography
