/*
 * A plain data holder for an ad configuration: a list of ad entries, a list of ad sources that
 * each pair a numeric source with an app id, and a launch interval time. It has only getters and
 * setters with no validation. The lists stay null and the interval stays zero until their setters
 * run.
 */
package com.zh.pocket.http.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ADConfigBean {

    /**
     * Has no initializer, so getAd returns null until setAd is called; callers must handle that.
     */
    private List<AD> ad;
    private List<Source> ad_source;//广告源
    /**
     * 开屏广告最大显示时间差
     */

    private long launch_interval_time;


    public List<AD> getAd() {
        return ad;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<Source> getAd_source() {
        return ad_source;
    }

    public long getLaunch_interval_time() {
        return launch_interval_time;
    }

    public void setAd(List<AD> ad) {
        this.ad = ad;
    }

    public void setAd_source(List<Source> ad_source) {
        this.ad_source = ad_source;
    }

    /**
     * Accepts any value, including negative ones; the bean does not range-check it.
     */
    public void setLaunch_interval_time(long launch_interval_time) {
        this.launch_interval_time = launch_interval_time;
    }

    /**
     *  "source": 广告源
     *  "app_id":     广告appid
     */
    @Keep
    public static class Source {

        private String app_id;
        private int source;

        public String getApp_id() {
            return app_id;
        }

        public int getSource() {
            return source;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }


    /**
     *  ad:{
     *            "id":"",
     *            "source":1,
     *            "source_id":"",
     *
     *            }
     */
    @Keep
    public static class AD {

        private String id;                  //广告id
        private int source;         //广告源
        /**
         * Kept as a string next to the numeric source; nothing here checks that the two agree.
         */
        private String source_id;

        public String getId() {
            return id;
        }

        public int getSource() {
            return source;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }
    }

}
