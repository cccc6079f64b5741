/*
 * On every resume it asks ActivityFrontBackProcessor whether its intent marks a return from
 * background, and it opens the game screen only when it does not.
 */
package org.cocos2d.ZSSH;

import android.app.Activity;
import android.content.Intent;

import com.zh.pocket.utils.ActivityFrontBackProcessor;

/**
 * The launch screen: opens the game screen on a cold start; when brought back from the
 * background it only finishes, so the user is back on the screen they left.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        if (!ActivityFrontBackProcessor.toFront(getIntent())) {
            startActivity(new Intent(this, GameActivity.class));
        }
        // Finishes in both cases, so the launch screen never stays in the back stack.
        finish();
    }
}
