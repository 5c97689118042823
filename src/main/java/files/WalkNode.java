package files;

import java.io.File;

import app.util2.Preconditions;

/**
 * Base class for the nodes of a file tree walk; each node yields files for its root.
 */
public abstract class WalkNode {
    public final File root;

    public WalkNode(final File rootFile) {
        Preconditions.checkNotNullParameter(rootFile, "root");
        this.root = rootFile;
    }

    public abstract File nextFile();

}
