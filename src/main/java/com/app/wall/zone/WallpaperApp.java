package com.app.wall.zone;

import android.app.Application;

import ads.click.StartupManager;

import app.core.AppContextHolder;
import app.init2.AppInit;

/** The app's Application: holds the context, then starts the modules (the config loads on first access). */
public final class WallpaperApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
        AppInit.appContext = this;
        AppInit.application = this;
        StartupManager.initialize();
    }
}
