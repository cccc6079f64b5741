/*
 * Keeps one process-wide ad config that setConfig replaces whole, and getLaunchIntervalTime reads
 * the current bean on every call, so a replacement takes effect at the next read.
 */
package ad;

import com.zh.pocket.http.bean.ADConfigBean;

/**
 * The SDK's ad config; a new ADConfigBean until one is handed in.
 */
public class ADConfigHolder {

    private static ADConfigBean config = new ADConfigBean();

    public static void setConfig(ADConfigBean bean) {
        config = bean;
    }

    /**
     * Seconds in the background after which coming back shows the launch screen; below 0 never.
     */
    public static long getLaunchIntervalTime() {
        return config.getLaunch_interval_time();
    }
}
