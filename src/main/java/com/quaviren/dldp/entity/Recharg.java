package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Recharge settings reply.
 */
public class Recharg {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<RechargeSetBean> recharge_set;

        public List<RechargeSetBean> getRecharge_set() {
            return recharge_set;
        }

        public void setRecharge_set(List<RechargeSetBean> recharge_set) {
            this.recharge_set = recharge_set;
        }

        public static class RechargeSetBean {
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
