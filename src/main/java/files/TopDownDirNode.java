/*
 * Supplies the files of one directory in pre-order: the directory itself on the first call, then
 * its children one per call, then null. The children are listed on the second call, not at
 * creation.
 */
package files;

import java.io.File;

import app.util2.Preconditions;

/**
 * Node that visits directories in top-down order: directory first, then children.
 */
public final class TopDownDirNode extends DirectoryNode {
    public final FileTreeWalker walker;
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    public TopDownDirNode(final FileTreeWalker walker, final File rootDir) {
        Preconditions.checkNotNullParameter(rootDir, "rootDir");
        super(rootDir);
        this.walker = walker;
    }

    @Override
    public File nextFile() {
        if (!this.rootVisited) {
            this.walker.sequence.getClass();
            this.rootVisited = true;
            return super.root;
        }

        // A fully used listing, like a null or empty one below, ends the node with null.
        if (this.children != null && this.childIndex >= children.length) {
            this.walker.sequence.getClass();
            return null;
        }
        if (this.children == null) {
            this.children = super.root.listFiles();
            if (this.children == null) {
                this.walker.sequence.getClass();
            }
            if (this.children == null || children.length == 0) {
                this.walker.sequence.getClass();
                return null;
            }
        }
        Preconditions.checkNotNull(this.children);
        // childIndex moves past each returned child, so no child is returned twice.
        return children[childIndex++];
    }
}
