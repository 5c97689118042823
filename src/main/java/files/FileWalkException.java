package files;

import kotlin.io.FileSystemException;

import java.io.File;

import app.util2.Preconditions;

/**
 * File system error about a file, with an optional other file and a reason.
 */
public final class FileWalkException extends FileSystemException {

    public FileWalkException(final File rootFile, final File additionalRootFile, final String message, final int exitCode) {
        Preconditions.checkNotNullParameter(rootFile, "file");
        super(rootFile, additionalRootFile, message);
    }
}
