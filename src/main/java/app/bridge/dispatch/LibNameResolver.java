/*
 * Maps a library name to a file name, returning it unchanged only when it both starts and ends
 * with two fetched strings; otherwise System.mapLibraryName is applied.
 */
package app.bridge.dispatch;

import app.text.Strings;

final class LibNameResolver implements LibraryUtils.LibraryNameMapper {

    public LibNameResolver() {
    }

    public String mapLibraryFileName(String libraryName) {
        return (!libraryName.startsWith(Strings.find("", "")) || !libraryName.endsWith(Strings.find("", ""))) ? System.mapLibraryName(libraryName) : libraryName;
    }
}
