/*
 * Models one ad slot's mediation answer: a status code and an ordered list of network entries.
 * Each entry names an SDK by name and id, gives its app and slot ids, and carries four lists of
 * tracking strings for request, response, impression and click. There are no setters or
 * constructors, so whatever builds these objects must fill the fields directly.
 */
package evvitra.cn.inter.javabean;

import java.util.List;

/**
 * The mediation list of one ad slot: status 0 with the networks to try in order, 1 no list configured,
 * 2 bad parameters.
 */
public class MulAdData {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sdkname;
        private String sdkid;
        private String appid;
        private String slotid;
        /**
         * Each stage has its own list, so the four tracking groups are read independently of one
         * another.
         */
        private List<String> req_tracking;
        private List<String> resp_tracking;
        private List<String> imp_tracking;
        private List<String> clk_tracking;

        public String getSdkname() {
            return sdkname;
        }

        public String getSdkid() {
            return sdkid;
        }

        public String getAppid() {
            return appid;
        }

        public String getSlotid() {
            return slotid;
        }

        public List<String> getReq_tracking() {
            return req_tracking;
        }

        public List<String> getResp_tracking() {
            return resp_tracking;
        }

        public List<String> getImp_tracking() {
            return imp_tracking;
        }

        public List<String> getClk_tracking() {
            return clk_tracking;
        }
    }
}
