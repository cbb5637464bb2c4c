// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; no WeChat app here): a web page link to share.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    @Override
    public String toString() {
        return "WXWebpageObject{" + webpageUrl + "}";
    }
}
