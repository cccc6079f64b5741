/*
 * Carries a request token and a numeric source as a plain mutable bean. The token starts null and
 * the source starts at zero until their setters are called.
 */
package com.zh.pocket.http.bean;

import androidx.annotation.Keep;

@Keep
public class ADInfoBean {

    private String request_token;
    private int source;

    public String getRequest_token() {
        return request_token;
    }

    public int getSource() {
        return source;
    }

    public void setRequest_token(String request_token) {
        this.request_token = request_token;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
