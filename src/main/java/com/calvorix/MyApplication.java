package com.calvorix;

import android.app.Application;

import com.calvorix.Admob.AppOpenManager;

/**
 * The app's Application: it starts the app-open ad manager, which follows the app to the foreground.
 */
public class MyApplication extends Application {

    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per process, before any activity starts.
        appOpenManager = new AppOpenManager(this);
    }
}
