/*
 * Robolectric tests that drive real lifecycles through LaunchActivity, GameActivity and the
 * tracker. They check the cold-start path, when a return from background starts the launch screen,
 * and that the app's custom permissions resolve. ADConfigHolder and the tracker's count are static
 * and carry over between calls in one test, so each scenario ends with every activity destroyed.
 */
package org.cocos2d.ZSSH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.zh.pocket.http.bean.ADConfigBean;
import com.zh.pocket.utils.ActivityFrontBackProcessor;

import ad.ADConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The shadow records started intents, and getNextStartedActivity takes the next one off its
     * queue, or null when none is left.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Cold start, game screen on top, background and back; returns what the return started.
     * Every activity is stopped at the end, so the next run starts from the background again.
     */
    private static Intent backFromBackground(long intervalSeconds) {
        ADConfigBean config = new ADConfigBean();
        config.setLaunch_interval_time(intervalSeconds);
        ADConfigHolder.setConfig(config);
        // setup runs through resume, so LaunchActivity has already finished and queued the intent
        // for GameActivity.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Game starts before launch stops, which keeps the started count above zero just as a real
        // switch does.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        launch.pause().stop().destroy();
        assertEquals(GameActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        // stop brings the count to zero, which is background, and restart runs onStart, bringing
        // it back to one, which is foreground; any launch screen intent is queued at that point.
        game.pause().stop().restart().resume();
        Intent started = app().getNextStartedActivity();
        game.pause().stop().destroy();
        return started;
    }

    @Test
    public void start() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent started = app().getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(launch.get().isFinishing());
        // The cold-start intent is not marked as a return from background.
        assertFalse(ActivityFrontBackProcessor.toFront(launch.get().getIntent()));
        launch.pause().stop().destroy();
    }

    @Test
    public void backFromBackgroundShowsLaunchScreenOnce() {
        // An interval of 0 seconds means any time in the background is long enough.
        Intent back = backFromBackground(0);
        assertEquals(LaunchActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(ActivityFrontBackProcessor.toFront(back));
        // Opening the returned intent makes LaunchActivity finish without starting GameActivity,
        // so the user is left on the screen they came from.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, back).setup();
        assertTrue(launch.get().isFinishing());
        assertNull(app().getNextStartedActivity());
        launch.pause().stop().destroy();
    }

    @Test
    public void backFromBackgroundStartsNothingBeforeIntervalOrBelowZero() {
        // 3600 seconds outlasts the time spent in the background, and -1 turns the launch screen
        // off.
        assertNull(backFromBackground(3600));
        assertNull(backFromBackground(-1));
    }

    @Test
    public void backFromBackgroundWithLauncherAliasStartsNothing() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName alias = new ComponentName(RuntimeEnvironment.getApplication(), "org.cocos2d.ZSSH.Launcher");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher filter moves from LaunchActivity to an alias component, and with it in
        // place the test expects no launch screen on return.
        pm.clearIntentFilterForActivity(new ComponentName(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        pm.addActivityIfNotPresent(alias);
        pm.addIntentFilterForActivity(alias, launcher);
        assertNull(backFromBackground(0));
    }

    @Test
    public void permissionsResolve() throws PackageManager.NameNotFoundException {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Manifest is the app's generated permission class, and getPermissionInfo throws
        // NameNotFoundException for any permission the app does not declare.
        assertEquals(Manifest.permission.KW_SDK_BROADCAST, pm.getPermissionInfo(Manifest.permission.KW_SDK_BROADCAST, 0).name);
        assertEquals(Manifest.permission.TT_PANGOLIN, pm.getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0).name);
    }
}
