/*
 * Lazy sequence of a root file and everything beneath it. Each iterator() call builds a fresh
 * walker, so the sequence can be iterated more than once; the direction is fixed and depth is
 * effectively unlimited.
 */
package files;

import checks.EnumChecks;

import java.io.File;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence of the files under a root, with no depth limit.
 */
public final class FileTreeSequence implements Sequence {
    public final File root;
    public final int direction;
    public final int maxDepth;

    public FileTreeSequence(final File root) {
        EnumChecks.checkEnumNotNull(2, "direction");
        this.root = root;
        this.direction = 2;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override public Iterator iterator() {
        return new FileTreeWalker(this);
    }
}
