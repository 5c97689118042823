/*
 * Walks a file tree lazily using a stack with one node per directory being visited, where the top
 * node supplies the next candidate. A candidate subdirectory gets its own node pushed and is
 * yielded by that node, while exhausted nodes are popped. The node type chosen in createNode
 * therefore decides whether a directory comes before or after its contents.
 */
package files;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import motion.EnumOrdinals;

import app.util2.Preconditions;

/**
 * Iterator over the files of a {@link FileTreeSequence}, driven by a stack of walk nodes.
 */
public final class FileTreeWalker implements Iterator, KMappedMarker {
    public final FileTreeSequence sequence;
    public final ArrayDeque<WalkNode> stack;
    // 1: value ready, 2: needs computing, 3: done, 4: computing or failed.
    public int state;
    public Object nextValue;

    /**
     * A root that is neither a directory nor a file leaves the walker done from the start, so
     * hasNext is false at once.
     */
    public FileTreeWalker(final FileTreeSequence sequence) {
        this.sequence = sequence;
        this.state = 2;
        this.stack = new ArrayDeque<>();
        if (this.sequence.root.isDirectory()) {
            this.stack.push(createNode(this.sequence.root));
        } else if (this.sequence.root.isFile()) {
            this.stack.push(new FileNode(this.sequence.root));
        } else {
            this.state = 3;
        }
    }

    /**
     * Create a directory node for traversal using the configured direction.
     */
    public DirectoryNode createNode(final File rootDir) {
        switch (EnumOrdinals.ordinal(sequence.direction)) {
            case 0: return new TopDownDirNode(this, rootDir);
            case 1: return new ChildrenFirstNode(this, rootDir);
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Cached outcomes return at once; otherwise the stack is walked. The state is 4 during the
     * walk, so a reentrant call, or any call after nextFile threw, fails the requirement check.
     */
    public boolean computeNext() {
        if ((this.state != 4) ? true : false) {
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (EnumOrdinals.ordinal(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                File file;
                while (true) {
                    final WalkNode directoryState = this.stack.peek();
                    if (directoryState == null) {
                        file = null;
                        break;
                    }
                    // Example, top-down on A holding file f and directory B: A yields A and then
                    // f, both returned; B gets a node pushed, which then yields B.
                    file = directoryState.nextFile();
                    if (file == null) {
                        // This node is exhausted.
                        this.stack.pop();
                    } else if (Preconditions.areEqual(file, directoryState.root) || !file.isDirectory() || this.stack.size() >= sequence.maxDepth) {
                        break;
                    } else {
                        // Add new subdirectory node to the stack.
                        this.stack.push(this.createNode(file));
                    }
                }
                if (file != null) {
                    this.nextValue = file;
                    this.state = 1;
                } else {
                    this.state = 3;
                }
                return this.state == 1;
        }
    }

    /**
     * Resetting the state makes the next call walk again, and next works without hasNext because
     * computeNext runs here.
     */
    public Object consumeNext() {
        if (computeNext()) {
            this.state = 2;
            return this.nextValue;
        }
        throw new NoSuchElementException();
    }


    @Override
    public boolean hasNext() {
        return computeNext();
    }

    @Override
    public Object next() {
        return consumeNext();
    }

    public void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public void remove() {
        unsupported();
        throw null;
    }
}
