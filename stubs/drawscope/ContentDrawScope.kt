// Stands in for Jetpack Compose's ContentDrawScope (androidx.compose.ui.graphics.drawscope).
package drawscope

interface ContentDrawScope
