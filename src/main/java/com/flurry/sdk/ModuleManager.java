/*
 * Static registry of FlurryModule instances plus the context they are attached to, with each
 * method locking the class. register appends and keeps duplicates. init clears only the modules,
 * while shutdown clears both the modules and the context.
 */
package com.flurry.sdk;

import android.content.Context;

import com.flurry.android.FlurryModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The Flurry modules the app registered, and the context they are attached to.
 */
final class ModuleManager {
    static final List<FlurryModule> modules = new ArrayList<>();
    static Context context;

    static synchronized void init() {
        modules.clear();
    }

    static synchronized void register(List<FlurryModule> list) {
        modules.addAll(list);
    }

    static synchronized void attach(Context attached) {
        context = attached;
    }

    static synchronized void shutdown() {
        modules.clear();
        context = null;
    }
}
