package com.flurry.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Goes through the files the SDK stored in an earlier run.
 */
final class FileScanner extends AgentBase {
    List<File> files = new ArrayList<>();

    FileScanner() {
        super("FileScanner", WorkerFactory.create(WorkerFactory.Kind.ANALYTICS));
    }

    void setFiles(List<File> list) {
        files = list;
    }
}
