/*
 * Keeps a list of live activities, oldest first, for finding the top one, and a count of started
 * activities. When the count goes from 0 to 1 it reports foreground to ActivityFrontBackProcessor,
 * and when it goes from 1 to 0 it reports background. ApplicationHolder.init registers the
 * instance.
 */
package ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zh.pocket.utils.ActivityFrontBackProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's activities and reports its moves between foreground and background.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * One shared instance, so its list and count cover every activity in the process; the fields
     * are unsynchronized and rely on lifecycle callbacks arriving on the main thread.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Created and not yet destroyed, oldest first.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Activities between onStart and onStop. On a switch Android starts the new activity before
     * stopping the old one, so the count stays above zero and no background is reported.
     */
    private int startedCount;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The newest activity, passing over finishing ones when skipFinishing is true; null when none.
     */
    public Activity getTopActivity(boolean skipFinishing) {
        // Example: with [Launch, Game] and Game finishing, this returns Launch when skipFinishing
        // is true and Game when it is false.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!skipFinishing || !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            ActivityFrontBackProcessor.processor(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            ActivityFrontBackProcessor.processor(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Each activity was added once at creation, so removing the first match drops its only
        // entry.
        activities.remove(activity);
    }
}
