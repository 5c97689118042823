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

    /**
     * Hands each stored file to the report queue, to be sent with the new reports.
     */
    static final class SendFilesTask extends SafeRunnable {
        final FileScanner scanner;
        final FileScanner owner;

        SendFilesTask(FileScanner owner, FileScanner scanner) {
            this.owner = owner;
            this.scanner = scanner;
        }

        @Override
        public void safeRun() {
            for (File file : scanner.files) {
                if (file.isFile()) {
                    ReportQueue.getInstance().enqueue(file);
                }
            }
        }
    }
}
