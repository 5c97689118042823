package files;

import java.io.File;

import app.util2.Preconditions;

/**
 * Node that visits a single file exactly once. Used when the sequence root is a regular file.
 */
public final class FileNode extends WalkNode {
    public boolean visited;

    public FileNode(final File rootFile) {
        Preconditions.checkNotNullParameter(rootFile, "rootFile");
        super(rootFile);
    }

    @Override
    public File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return root;
    }
}
