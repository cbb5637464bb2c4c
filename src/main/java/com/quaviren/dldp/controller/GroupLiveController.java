/*
 * Both methods call onStart right away on the caller's thread, then send the request through
 * BaseController.post. On success, the whole reply body, not just err_msg, is parsed into
 * GroupCodeLabel or GroupQrCode. On failure, the message is dropped and onFailure gets no detail.
 * For session codes 10000 and 20000, post goes to login and neither callback runs, so a spinner
 * started in onStart stays up.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.entity.GroupQrCode;

/**
 * Live group codes: the list of group labels and the WeChat QR code of one label. Each listener
 * hears onStart before the request goes out.
 */
public class GroupLiveController extends BaseController {

    public interface OnGetLebal {
        void onStart();

        void onSuccess(GroupCodeLabel groupCodeLabel);

        void onFailure();
    }

    public interface OnQRCode {
        void onStart();

        void onSuccess(GroupQrCode groupQrCode);

        void onFailure();
    }

    public void getLebal(OnGetLebal listener) {
        listener.onStart();
        post(ServiceUrlManager.getGroupLiveCodeLable, params(), new Reply() {
            // gson.fromJson takes the full body here, so GroupCodeLabel's fields must match the
            // top level of the reply.
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, GroupCodeLabel.class)); }
            public void fail(String msg) { listener.onFailure(); }
        });
    }

    public void getGroupCode(OnQRCode listener, String labelId) {
        listener.onStart();
        // The label's id goes in the form field "id"; post adds store_id on top.
        post(ServiceUrlManager.getQRCode, params("id", labelId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, GroupQrCode.class)); }
            public void fail(String msg) { listener.onFailure(); }
        });
    }
}
