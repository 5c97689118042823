package files;

import java.io.File;

import app.util2.Preconditions;

/**
 * Base class for directory traversal nodes.
 */
public abstract class DirectoryNode extends WalkNode {
    public DirectoryNode(final File rootDir) {
        Preconditions.checkNotNullParameter(rootDir, "rootDir");
        super(rootDir);
    }
}
