package com.flurry.sdk;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.text.Strings;

public final class AnalyticsAgent$1 extends SafeRunnable {
    final Context context;
    final List list;
    final AnalyticsAgent this$0;

    public AnalyticsAgent$1(final AnalyticsAgent this$0, final Context context, final List list) {
        this.this$0 = this$0;
        this.context = context;
        this.list = list;
    }

    @Override
    public final void safeRun() throws Exception {
        final ReportQueue queue = ReportQueue.getInstance();
        queue.dispatcher.start();
        queue.storage.database.open();
        final FileScanner scanner = queue.fileScanner;
        final File rootDir = new File(StoragePaths.getRootDir());
        final File[] listFiles = rootDir.listFiles();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; ++i) {
                if (listFiles[i].isFile()) {
                    SdkLog.log(3, Strings.decode("", ""),
                            new StringBuilder(Strings.decodeAlternate("", "")).append(listFiles[i].getName())
                            .toString());
                }
                else if (listFiles[i].isDirectory()) {
                    SdkLog.log(3, Strings.decode("", ""),
                            new StringBuilder(Strings.decode("", "")).append(listFiles[i].getName())
                            .toString());
                }
            }
        }
        SdkLog.log(2, Strings.decode("", ""),
                new StringBuilder(Strings.decode("", "")).append(listFiles != null ? listFiles.length : 0).toString());
        scanner.setFiles(listFiles != null ? Arrays.asList(listFiles) : new ArrayList<File>());
        scanner.runAsync(new FileScanner$1(scanner, scanner));
        ModuleManager.init();
        LifecycleTracker.start(this.context);
        ModuleManager.register(this.list);
        ModuleManager.attach(this.context);
    }
}
