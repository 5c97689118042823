// Stands in for the group and node closing calls that the Compose compiler emits after a Layout's
// content (end the content group, end the node, end the Layout's and the caller's groups).
package builders

import androidx.compose.runtime.Composer

object GroupCloser {
    @JvmStatic fun closeGroups(composer: Composer, content: Boolean, node: Boolean, layout: Boolean, outer: Boolean) {
        composer.endGroup(content)
        if (node) composer.endNode()
        composer.endGroup(layout)
        composer.endGroup(outer)
    }
}
