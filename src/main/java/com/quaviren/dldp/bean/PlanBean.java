/*
 * Holds the user's planting plans. err_msg wraps a list whose entries carry a name, start and
 * harvest times, profit, profit_total and watering_num, all as strings.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Planting plans. start_time and harvest_time are text holding Unix seconds; profit values are decimal text.
 */
public class PlanBean {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            /**
             * Multiply by 1000 for milliseconds. The span in days is (harvest − start) / 86400, so
             * ("1700864000" − "1700000000") / 86400 = 864000 / 86400 = 10.
             */
            private String start_time;
            private String harvest_time;
            /**
             * Use BigDecimal rather than double to keep exact decimals. new
             * BigDecimal("0.1").add(new BigDecimal("0.2")) is 0.3, while 0.1 + 0.2 as doubles is
             * 0.30000000000000004.
             */
            private String profit;
            private String profit_total;
            /**
             * Text as well, so Integer.parseInt on a null or empty value throws
             * NumberFormatException.
             */
            private String watering_num;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getHarvest_time() {
                return harvest_time;
            }

            public void setHarvest_time(String harvest_time) {
                this.harvest_time = harvest_time;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getProfit_total() {
                return profit_total;
            }

            public void setProfit_total(String profit_total) {
                this.profit_total = profit_total;
            }

            public String getWatering_num() {
                return watering_num;
            }

            public void setWatering_num(String watering_num) {
                this.watering_num = watering_num;
            }
        }
    }
}
