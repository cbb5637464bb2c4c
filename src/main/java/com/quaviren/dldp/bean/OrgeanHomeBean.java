/*
 * Holds the planting screen's reply: an int err_code and an err_msg object with the user's avatar
 * and two point values, a config_list of level definitions and a list of the user's own seeds.
 * Every value except surplus is a string, so numbers, flags and times need parsing or equals
 * checks before use. The two lists are held separately; in the sample, a seed's config_id matches
 * the id of a config entry. The class only stores values.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 种植界面
 */
public class OrgeanHomeBean {
    /**
     * err_code : 0
     * err_msg : {"config_list":[{"id":"5","level":"0","name":"体验植","start":"23","profit":"3","reduce_time":"120","estimate_time":"2021-05-05"},{"id":"6","level":"1","name":"一阶植","start":"25","profit":"3","reduce_time":"8","estimate_time":"2019-11-26"},{"id":"7","level":"2","name":"二阶植","start":"25","profit":"3","reduce_time":"7","estimate_time":"2020-03-06"},{"id":"8","level":"3","name":"三阶植","start":"30.6","profit":"3","reduce_time":"7","estimate_time":"2020-06-14"},{"id":"9","level":"4","name":"四阶植","start":"25.8","profit":"3","reduce_time":"5","estimate_time":"2020-11-06"},{"id":"8","level":"5","name":"五阶植","start":"37.5","profit":"3","reduce_time":"5","estimate_time":"2021-03-19"},{"id":"9","level":"6","name":"六阶植","start":"32.7","profit":"3","reduce_time":"4","estimate_time":"2021-09-02"},{"id":"7","level":"7","name":"七阶植","start":"21","profit":"3","reduce_time":"3","estimate_time":"2022-08-05"},{"id":"9","level":"8","name":"八阶植","start":"28.5","profit":"3","reduce_time":"2","estimate_time":"2023-11-28"},{"id":"7","level":"9","name":"九阶植","start":"28.5","profit":"3","reduce_time":"1","estimate_time":"2028-09-05"}],"list":[{"id":"25","user_id":"2","config_id":"5","deposit":"23.00","start_time":"2018-11-01 18:25:27","watering_num":"2","end_time":"2018-11-01 18:25:27","profit":"0.69","state":"1","create_time":"2018-10-31 18:25:30","harvest_time":"0","is_open":"0","profit_total":"0.0","watering_recv_time":null,"is_dead":null,"is_use":"1","cancel_time":null,"surplus":0}]}
     */

    private int err_code;
    /**
     * Null until set; the lists inside may also be null, so each level needs its own check.
     */
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Payload of the reply; avatar and the two point fields do not appear in the sample and stay
     * null when the reply lacks them.
     */
    public static class ErrMsgBean {
        /**
         * config_list : [{"id":"5","level":"0","name":"体验植","start":"23","profit":"3","reduce_time":"120","estimate_time":"2021-05-05"},{"id":"6","level":"1","name":"一阶植","start":"25","profit":"3","reduce_time":"8","estimate_time":"2019-11-26"},{"id":"7","level":"2","name":"二阶植","start":"25","profit":"3","reduce_time":"7","estimate_time":"2020-03-06"},{"id":"8","level":"3","name":"三阶植","start":"30.6","profit":"3","reduce_time":"7","estimate_time":"2020-06-14"},{"id":"9","level":"4","name":"四阶植","start":"25.8","profit":"3","reduce_time":"5","estimate_time":"2020-11-06"},{"id":"8","level":"5","name":"五阶植","start":"37.5","profit":"3","reduce_time":"5","estimate_time":"2021-03-19"},{"id":"9","level":"6","name":"六阶植","start":"32.7","profit":"3","reduce_time":"4","estimate_time":"2021-09-02"},{"id":"7","level":"7","name":"七阶植","start":"21","profit":"3","reduce_time":"3","estimate_time":"2022-08-05"},{"id":"9","level":"8","name":"八阶植","start":"28.5","profit":"3","reduce_time":"2","estimate_time":"2023-11-28"},{"id":"7","level":"9","name":"九阶植","start":"28.5","profit":"3","reduce_time":"1","estimate_time":"2028-09-05"}]
         * list : [{"id":"25","user_id":"2","config_id":"5","deposit":"23.00","start_time":"2018-11-01 18:25:27","watering_num":"2","end_time":"2018-11-01 18:25:27","profit":"0.69","state":"1","create_time":"2018-10-31 18:25:30","harvest_time":"0","is_open":"0","profit_total":"0.0","watering_recv_time":null,"is_dead":null,"is_use":"1","cancel_time":null,"surplus":0}]
         */

        private String avatar;
        /**
         * Stored as text, so numeric comparison needs parsing first; null here means the key was
         * absent, not zero.
         */
        private String point_balance;    //成长值
        /**
         * Same form as point_balance; the two are separate values and neither is derived from the
         * other here.
         */
        private String point_unbalance;  //返利中成长值
        /**
         * In the sample, level runs 0 to 9 with no repeats while ids repeat (7, 8 and 9 each occur
         * more than once), so a map keyed by id keeps only the last entry for each id; level is
         * the distinct key in that data.
         */
        private List<ConfigListBean> config_list;
        /**
         * The user's seeds, one entry in the sample; null and empty mean different things to code
         * that iterates it.
         */
        private List<ListBean> list;

        public String getPoint_balance() {
            return point_balance;
        }

        public void setPoint_balance(String point_balance) {
            this.point_balance = point_balance;
        }

        public String getPoint_unbalance() {
            return point_unbalance;
        }

        public void setPoint_unbalance(String point_unbalance) {
            this.point_unbalance = point_unbalance;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<ConfigListBean> getConfig_list() {
            return config_list;
        }

        public void setConfig_list(List<ConfigListBean> config_list) {
            this.config_list = config_list;
        }

        /**
         * Returns the same list object the bean holds, so changes a caller makes to it are seen by
         * every later reader.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One level definition plus seven image URL fields; the image keys do not appear in the
         * sample, so they stay null unless the reply supplies them.
         */
        public static class ConfigListBean {
            /**
             * id : 5
             * level : 0
             * name : 体验植
             * start : 23
             * profit : 3
             * reduce_time : 120
             * estimate_time : 2021-05-05
             */

            private String id;
            /**
             * Digits as text, "0" to "9" in the sample; Integer.parseInt gives a number for
             * sorting, since string order would put "10" before "2".
             */
            private String level;
            private String name; //等级
            /**
             * Decimal text such as "30.6" or "23"; parse it with Double.parseDouble or BigDecimal,
             * because Integer.parseInt throws NumberFormatException on "30.6".
             */
            private String start;  //成长值
            /**
             * Digits as text, "3" for every level in the sample.
             */
            private String profit; //日收益
            /**
             * Held as text; the sample values fall from "120" at level 0 to "1" at level 9.
             */
            private String reduce_time;
            /**
             * A date as text in year-month-day form; parsing it needs a matching pattern such as
             * yyyy-MM-dd.
             */
            private String estimate_time;
            /**下面是针对图片*/
            private String background_img; //背景图片
            private String empty_img;      //心形图标
            private String start_img;      //幼苗图标
            private String exist_img;      //收获图片
            private String stay_img;       //浇水图片
            private String watering_img;   //领取收益后 不足1个水滴的提示图片
            private String harvest_img;    //种子的图片

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getReduce_time() {
                return reduce_time;
            }

            public void setReduce_time(String reduce_time) {
                this.reduce_time = reduce_time;
            }

            public String getEstimate_time() {
                return estimate_time;
            }

            public void setEstimate_time(String estimate_time) {
                this.estimate_time = estimate_time;
            }

            /**
             * Returns null when the reply had no background_img key, and any image loader given
             * this value must handle null.
             */
            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getEmpty_img() {
                return empty_img;
            }

            public void setEmpty_img(String empty_img) {
                this.empty_img = empty_img;
            }

            public String getStart_img() {
                return start_img;
            }

            public void setStart_img(String start_img) {
                this.start_img = start_img;
            }

            public String getExist_img() {
                return exist_img;
            }

            public void setExist_img(String exist_img) {
                this.exist_img = exist_img;
            }

            public String getStay_img() {
                return stay_img;
            }

            public void setStay_img(String stay_img) {
                this.stay_img = stay_img;
            }

            public String getWatering_img() {
                return watering_img;
            }

            public void setWatering_img(String watering_img) {
                this.watering_img = watering_img;
            }

            public String getHarvest_img() {
                return harvest_img;
            }

            public void setHarvest_img(String harvest_img) {
                this.harvest_img = harvest_img;
            }
        }

        /**
         * One seed owned by the user; the sample also carries watering_recv_time, is_dead, is_use
         * and cancel_time, which have no field here and are not kept.
         */
        public static class ListBean {
            /**
             * id : 25
             * user_id : 2
             * config_id : 5
             * deposit : 23.00
             * start_time : 2018-11-01 18:25:27
             * watering_num : 2
             * end_time : 2018-11-01 18:25:27
             * profit : 0.69
             * state : 1
             * create_time : 2018-10-31 18:25:30
             * harvest_time : 0
             * is_open : 0
             * profit_total : 0.0
             * watering_recv_time : null
             * is_dead : null
             * is_use : 1
             * cancel_time : null
             * surplus : 0
             */

            private String id;
            private String user_id;
            /**
             * Text id; in the sample "5" equals the id of the level-0 entry in config_list, but
             * ids there repeat, so a lookup by id alone can match several entries.
             */
            private String config_id;
            /**
             * Decimal text such as "23.00"; string equality with a config start of "23" fails even
             * though the numbers agree, so compare parsed values.
             */
            private String deposit;
            /**
             * Date-time text in year-month-day hour:minute:second form, matching the pattern
             * yyyy-MM-dd HH:mm:ss.
             */
            private String start_time;
            /**
             * Digits as text, such as "2"; parse before arithmetic.
             */
            private String watering_num;       //种子增长值
            /**
             * In the sample this holds exactly the same text as start_time, in the same date-time
             * form.
             */
            private String end_time;
            /**
             * Decimal text such as "0.69", kept apart from profit_total.
             */
            private String profit;
            /**
             * Compared as text, so "1".equals(state) is the test; a null state makes
             * state.equals("1") throw.
             */
            private String state;              //1是白天
            private String create_time;
            /**
             * In the sample this is "0" rather than a date-time like the other time fields, so
             * code that parses it with the date-time pattern must handle "0" separately.
             */
            private String harvest_time;
            /**
             * "0" in the sample; like state, it is text, so compare it with equals.
             */
            private String is_open;           //2是收获状态
            private String profit_total;      //该种子已经领取的总收益
            /**
             * The only int in this class, so an absent key leaves 0 rather than null, and that 0
             * cannot be told apart from a reply that sent 0.
             */
            private int    surplus;           //不足1个水滴，领取收益时需要的增长成长值

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getConfig_id() {
                return config_id;
            }

            public void setConfig_id(String config_id) {
                this.config_id = config_id;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getWatering_num() {
                return watering_num;
            }

            public void setWatering_num(String watering_num) {
                this.watering_num = watering_num;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHarvest_time() {
                return harvest_time;
            }

            public void setHarvest_time(String harvest_time) {
                this.harvest_time = harvest_time;
            }

            public String getIs_open() {
                return is_open;
            }

            public void setIs_open(String is_open) {
                this.is_open = is_open;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            /**
             * Returns text such as "0.0", or null if the key was absent.
             */
            public String getProfit_total() {
                return profit_total;
            }

            public void setProfit_total(String profit_total) {
                this.profit_total = profit_total;
            }
        }
    }
}
