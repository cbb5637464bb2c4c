// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; no WeChat app here): the "send a message to a chat" request.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public WXMediaMessage message;
        public int scene;

        @Override
        public String toString() {
            return "SendMessageToWX.Req{scene=" + scene + ", title=" + (message == null ? null : message.title)
                    + ", object=" + (message == null ? null : message.mediaObject) + "}";
        }
    }
}
