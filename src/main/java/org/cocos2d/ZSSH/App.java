package org.cocos2d.ZSSH;

import android.app.Application;

import ad.k2;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        k2.a(this);
    }
}
