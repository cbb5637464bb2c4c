// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; no WeChat here): a login (authorisation) request and
// WeChat's answer to it (type 1; errCode 0 with the one-time code when the user agreed).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp(int errCode, String code, String state) {
            super(1, errCode);
            this.code = code;
            this.state = state;
        }
    }
}
