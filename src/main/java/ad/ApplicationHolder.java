/*
 * Stores the Application statically and hooks the shared ActivityTracker into it, so tracking
 * begins with init.
 */
package ad;

import android.app.Application;

/**
 * Holds the Application the SDK was started with.
 */
public class ApplicationHolder {

    private static Application application;

    /**
     * Starts the SDK: keeps the application and tracks its activities.
     */
    public static void init(Application app) {
        application = app;
        // Must run before any activity is created, or that activity is missing from the tracker's
        // list and count.
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    public static Application getApplication() {
        return application;
    }
}
