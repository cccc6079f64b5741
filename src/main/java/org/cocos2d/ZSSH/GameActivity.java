package org.cocos2d.ZSSH;

import android.app.Activity;

/**
 * Stand-in for the cocos2d game's own screen; the engine is not part of this project.
 */
public class GameActivity extends Activity {
}
