package app.bridge.dispatch;

import app.text.Strings;

final class LibNameResolver implements LibraryUtils.LibraryNameMapper {

    public LibNameResolver() {
    }

    public String mapLibraryFileName(String str) {
        return (!str.startsWith(Strings.find("", "")) || !str.endsWith(Strings.find("", ""))) ? System.mapLibraryName(str) : str;
    }
}
