package com.flurry.sdk;

import java.io.File;

/**
 * Hands each stored file to the report queue, to be sent with the new reports.
 */
final class FileScanner$1 extends SafeRunnable {
    final FileScanner scanner;
    final FileScanner this$0;

    FileScanner$1(FileScanner this$0, FileScanner scanner) {
        this.this$0 = this$0;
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
