package com.quaviren.dldp.utils.service;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.constants.Constant;

/**
 * The legacy HTTP client. Every request carries the session's ticket, which is how the server
 * knows the user (the URLs themselves only name the controller and action).
 */
public class APPRestClient {
    private static final HttpUtils httpUtils = new HttpUtils();

    public HttpUtils getHttpClient() {
        return httpUtils;
    }

    public static RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("ticket", Constant.ticket);
        return params;
    }
}
