/*
 * Supplies the files of one directory in post-order: each child, one per call, then the directory
 * itself, then null.
 */
package files;

import java.io.File;

import app.util2.Preconditions;

/**
 * Node that visits all children first, then the directory itself.
 */
public final class ChildrenFirstNode extends DirectoryNode {
    public final FileTreeWalker walker;
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public boolean listingFailed;

    public ChildrenFirstNode(final FileTreeWalker walker, final File rootDir) {
        Preconditions.checkNotNullParameter(rootDir, "rootDir");
        super(rootDir);
        this.walker = walker;
    }

    @Override
    public File nextFile() {
        // The listing is read once, on the first call; a null result sets listingFailed so the
        // listing is not retried and the node goes straight to yielding its root.
        if (!this.listingFailed && this.children == null) {
            this.walker.sequence.getClass();
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.walker.sequence.getClass();
                this.listingFailed = true;
            }
        }
        if (this.children != null && this.childIndex < this.children.length) {
            Preconditions.checkNotNull(this.children);
            return this.children[this.childIndex++];
        }
        // Example: a directory A holding only file f yields f, then A, then null.
        if (!this.rootVisited) {
            this.rootVisited = true;
            return super.root;
        } else {
            this.walker.sequence.getClass();
            return null;
        }
    }
}
