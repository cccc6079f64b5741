/*
 * Returns the app to its launcher activity when it comes back to the foreground after staying in
 * the background long enough. The caller reports each switch through processor. Going to the
 * background records a timestamp in shared static state. Coming to the foreground compares the
 * elapsed time with the configured launch interval, in seconds. The launcher activity is found by
 * asking the package manager for this package's MAIN/LAUNCHER activity, and the intent that starts
 * it carries a marker extra that toFront checks for.
 */
package com.zh.pocket.utils;

import ad.ADConfigHolder;
import ad.ActivityTracker;
import ad.ApplicationHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 判断前台是否是启动界面，如果不是，则切换回启动界面
 */
@Keep
public class ActivityFrontBackProcessor {

    /**
     * Only the presence of this extra matters; its value is always an empty string.
     */
    private static final String KEY = "flag_activity_to_front";

    /**
     * Stays 0 until the first background switch, so a foreground check before then sees a very
     * large elapsed time and may restart the launch screen.
     */
    private static long mQuitTime;

    /**
     * 从后台切回前台，间隔配置小于0则不处理，
     * 切回前台时间小于上次退到后台时间间隔则不处理
     * 切回前台时间大于等于上次退到后台时间间隔则启动界面（间隔时间以配置为准，单位秒）
     */
    public static void processor(boolean isForeground) {
        // 前台
        if (isForeground) {
            //间隔配置小于0则不处理
            if (ADConfigHolder.getLaunchIntervalTime() < 0) {
                return;
            }

            Activity topActivity = ActivityTracker.getInstance().getTopActivity(true);
            if (topActivity == null) {
                return;
            }

            //当前前台界面类名
            String oldActivityClassName = topActivity.getClass().getCanonicalName();
            //启动界面类名
            String launchActivity = getLaunchActivityClassName();
            if (launchActivity == null) {
                return;
            }

            //当前前台是启动界面则不做操作
            if (TextUtils.equals(oldActivityClassName,launchActivity)){
                return;
            }

            //距上次退到后台时间间隔小于配置则不切回启动界面
            if (System.currentTimeMillis() - mQuitTime < ADConfigHolder.getLaunchIntervalTime() * 1000){
                // Example: with an interval of 30, a return after 20000 ms stops here because
                // 20000 < 30000, while a return after 31000 ms goes on to start the launch screen.
                return;
            }

            Intent it;
            try {
                it = new Intent(topActivity, Class.forName(launchActivity));
                // 启动界面可以通过这个标记判断是否由切回前台启动
                it.putExtra(KEY, "");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
            try {
                topActivity.startActivity(it);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            // 记录退到后台的时间
            mQuitTime = System.currentTimeMillis();
        }
    }

    /**
     * Checks only whether the marker key is present; passing a null intent would throw.
     */
    public static boolean toFront(Intent intent) {
        return intent.hasExtra(KEY);
    }

    private static String getLaunchActivityClassName() {
        Application application = ApplicationHolder.getApplication();

        PackageInfo pi;
        try {
            pi = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pi.packageName);
        List<ResolveInfo> resolveInfoList = application.getPackageManager().queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo;
        // Uses the first match only; if several launcher activities exist, the package manager's
        // order decides which one is used.
        if (null != resolveInfoList && resolveInfoList.iterator().hasNext()) {
            resolveinfo = resolveInfoList.iterator().next();
            if (null != resolveinfo) {
                return resolveinfo.activityInfo.name;
            }
        }
        return null;
    }

}
