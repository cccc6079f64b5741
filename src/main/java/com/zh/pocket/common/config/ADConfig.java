/*
 * Holds process-wide static ad settings: an app id, a channel string that starts empty, and a
 * logging switch that starts off.
 */
package com.zh.pocket.common.config;

import androidx.annotation.Keep;

@Keep
public class ADConfig {

    public static String sAppId;

    public static String sChannel= "";

    private static boolean enableLogger = false;

    public static boolean enableLogger() {
        return enableLogger;
    }

    public static void setEnableLogger(boolean enableLogger) {
        ADConfig.enableLogger = enableLogger;
    }
}
