// Stand-in for xUtils 2 (not served): the request method (the app only posts).
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
