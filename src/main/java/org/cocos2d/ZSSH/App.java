/*
 * Application entry point that starts the SDK holder before any activity exists.
 */
package org.cocos2d.ZSSH;

import android.app.Application;

import ad.ApplicationHolder;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHolder.init(this);
    }
}
