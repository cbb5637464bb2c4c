/*
 * Gson-mapped earnings response: balance and totals as strings, plus a list of individual profit
 * records. Each ProfitListDTO carries an order number, a completion time in epoch seconds, an
 * amount and two type codes. Its display helpers build an order label, report a missing order
 * number, format the time, and map profit_type (and, for one code, type) to a label.
 */
package com.quaviren.jubao.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quaviren.jubao.util.TimeUtils;

import java.util.List;

public class MyEarningsBean {


    /**
     * balance : 0.00
     * total_withdrawal : 10.00
     * total_profit : 1200.00
     * profit_list : [{"id":"1673","order_no":"12345665122","complate_time":1675201064,"fx_profit":"26.00","profit_type":"1","type":"1"},{"id":"1692","order_no":"12345665619","complate_time":1674417000,"fx_profit":"92.00","profit_type":"1","type":"1"},{"id":"1674","order_no":"12345665159","complate_time":1673752364,"fx_profit":"10.00","profit_type":"4","type":"1"},{"id":"1672","order_no":"12345665100","complate_time":1673316001,"fx_profit":"13.00","profit_type":"2","type":"1"},{"id":"1671","order_no":"12345665067","complate_time":1672282774,"fx_profit":"10.00","profit_type":"0","type":"1"},{"id":"1669","order_no":"12345664924","complate_time":1672066543,"fx_profit":"10.00","profit_type":"3","type":"1"},{"id":"1668","order_no":"12345664850","complate_time":1671933687,"fx_profit":"19.00","profit_type":"1","type":"1"},{"id":"1691","order_no":"12345665552","complate_time":1671179479,"fx_profit":"10.00","profit_type":"4","type":"1"},{"id":"1666","order_no":"12345664695","complate_time":1669952739,"fx_profit":"10.00","profit_type":"0","type":"1"},{"id":"1667","order_no":"12345664722","complate_time":1669078069,"fx_profit":"13.00","profit_type":"2","type":"1"},{"id":"1663","order_no":"12345664354","complate_time":1668739004,"fx_profit":"363.00","profit_type":"1","type":"1"},{"id":"1664","order_no":"12345664481","complate_time":1666688000,"fx_profit":"22.00","profit_type":"3","type":"1"},{"id":"1662","order_no":"12345664330","complate_time":1665001029,"fx_profit":"100.00","profit_type":"7","type":"1"},{"id":"1661","order_no":"12345664276","complate_time":1665000221,"fx_profit":"5.00","profit_type":"7","type":"1"},{"id":"1660","order_no":"12345664222","complate_time":1664998010,"fx_profit":"10.00","profit_type":"7","type":"1"},{"id":"1659","order_no":"12345664147","complate_time":1658552960,"fx_profit":"13.00","profit_type":"1","type":"1"},{"id":"1655","order_no":"12345663900","complate_time":1610425393,"fx_profit":"1.00","profit_type":"2","type":"1"}]
     */

    @SerializedName("balance")
    private String balance;
    @SerializedName("total_withdrawal")
    private String total_withdrawal;
    @SerializedName("total_profit")
    private String total_profit;
    /**
     * Null when profit_list is absent; the getter returns the deserialized list itself.
     */
    @SerializedName("profit_list")
    private List<ProfitListDTO> profit_list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalWithdrawal() {
        return total_withdrawal;
    }

    public void setTotalWithdrawal(String totalWithdrawal) {
        this.total_withdrawal = totalWithdrawal;
    }

    public String getTotalProfit() {
        return total_profit;
    }

    public void setTotalProfit(String totalProfit) {
        this.total_profit = totalProfit;
    }

    public List<ProfitListDTO> getProfitList() {
        return profit_list;
    }

    public void setProfitList(List<ProfitListDTO> profitList) {
        this.profit_list = profitList;
    }

    public static class ProfitListDTO {
        /**
         * id : 1673
         * order_no : 12345665122
         * complate_time : 1675201064
         * fx_profit : 26.00
         * profit_type : 1
         * type : 1
         */

        @SerializedName("id")
        private String id;
        @SerializedName("order_no")
        private String order_no;
        /**
         * Epoch seconds, as the sample 1675201064 and the scaling in getComplateTimeStr show.
         */
        @SerializedName("complate_time")
        private long complate_time;
        @SerializedName("fx_profit")
        private String fx_profit;
        @SerializedName("profit_type")
        private String profit_type;
        @SerializedName("type")
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return order_no;
        }
        /**
         * Plain concatenation, so a null order_no yields the prefix followed by "null";
         * getOrderNoBle can be checked first.
         */
        public String getOrderNoStr(){
            return "订单号:"+order_no;
        }
        /**
         * Returns true when there is no order number, meaning null or "". This is the opposite of
         * "has an order".
         */
        public boolean getOrderNoBle() {
            return TextUtils.isEmpty(order_no);
        }

        public void setOrderNo(String orderNo) {
            this.order_no = orderNo;
        }

        public long getComplateTime() {
            return complate_time;
        }
        public String getComplateTimeStr(){
            // Seconds are multiplied by 1000L into the milliseconds TimeUtils.timeToString
            // receives; for example 1675201064 becomes 1675201064000.
            return TimeUtils.Companion.timeToString("yyyy-MM-dd HH:mm:ss",complate_time*1000L);
        }

        public void setComplateTime(long complateTime) {
            this.complate_time = complateTime;
        }

        public String getFxProfit() {
            return fx_profit;
        }

        public void setFxProfit(String fxProfit) {
            this.fx_profit = fxProfit;
        }

        public String getProfitType() {
            return profit_type;
        }

        /**
         * A null profit_type returns "" before the switch, because switching on a null String
         * throws NullPointerException.
         */
        public String getProfitTypeStr(){
            if (profit_type == null){
                return "";
            }
            switch (profit_type){
                case "0":
                    return "直播间订单奖励";
                case "1":
                    return "分享奖励";
                case "2":
                    return "团队消费奖励";
                case "3":
                    return "代理区域买家订单奖励";
                case "4":
                    // Only code "4" also looks at type: "1" and "2" pick distinct labels and
                    // anything else falls back to "其他". This branch needs a non-null type, since
                    // equals is called on it.
                    if(type.equals("1"))
                        return "转盘";
                    else if(type.equals("2"))
                        return "翻牌";
                    else
                        return "其他";
                case "7":
                    return "段位";
                // Unlisted codes such as "5" or "6" get an empty label, the same as null.
                default:
                    return "";
            }
        }

        public void setProfitType(String profitType) {
            this.profit_type = profitType;
        }
    }
}
