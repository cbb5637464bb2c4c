/*
 * Gson-mapped response holding a user's point balances, avatar and nickname, a list of level
 * configurations and a list of the user's planted records. ConfigListDTO describes each level's
 * expected profit, growth time, estimated end time and the images or animations for each display
 * state. ListDTO describes one record with second-based start and end timestamps and a
 * remaining-seconds value. Display helpers turn these into text through SimpleDateFormat and
 * TimeUtils; everything else is plain getters and setters.
 */
package com.quaviren.jubao.bean;

import com.google.gson.annotations.SerializedName;
import com.quaviren.jubao.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class FincaBean {
    /**
     * point_balance : 36.4
     * point_unbalance : 33.6
     */

    @SerializedName("avatar")
    private String avatar;
    /**
     * Points are kept as strings exactly as sent (for example "36.4"), and no arithmetic is done
     * on them here.
     */
    @SerializedName("point_balance")
    private String point_balance;
    @SerializedName("point_unbalance")
    private String point_unbalance;

    /**
     * Absent keys leave this null; the getter returns the deserialized list itself.
     */
    @SerializedName("config_list")
    private List<ConfigListDTO> config_list;
    /**
     * Planted records; as with config_list, this is null when the key is missing from the JSON.
     */
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("nickname")
    private String nickname;

    public FincaBean() {
    }

    /**
     * nickname is not among the arguments, so it stays null unless Gson or setNickname fills it.
     */
    public FincaBean(String point_balance, String point_unbalance, String avatar, List<ConfigListDTO> config_list, List<ListDTO> list) {
        this.point_balance = point_balance;
        this.point_unbalance = point_unbalance;
        this.avatar = avatar;
        this.config_list = config_list;
        this.list = list;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPointBalance() {
        return point_balance;
    }

    public void setPointBalance(String pointBalance) {
        this.point_balance = pointBalance;
    }

    public String getPointUnbalance() {
        return point_unbalance;
    }

    public void setPointUnbalance(String PointUnbalance) {
        this.point_unbalance = PointUnbalance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<ConfigListDTO> getConfigList() {
        return config_list;
    }

    public void setConfigList(List<ConfigListDTO> configList) {
        this.config_list = configList;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }


    /**
     * One level of the configuration: expected profit, growth time, estimated end time, and the
     * image and animation resources shown in each state listed in the field comments.
     */
    public static class ConfigListDTO {
        /**
         * reduce_time : 80000
         * level : 1
         * profit : 14.0
         * name : 果实
         * start : 0.00
         * id : 1
         */

        @SerializedName("id")
        private String id;
        /**
         * id, level and start are strings even though the sample shows numbers such as 1 and 0.00;
         * Gson reads numeric JSON values into String fields as text.
         */
        @SerializedName("level")
        private String level;
        @SerializedName("name")
        private String name;
        @SerializedName("start")
        private String start;
        /**
         * Animation resources for harvest and watering, exposed through getHarvestSvga and
         * getWateringSvga.
         */
        @SerializedName("harvest_svga")
        private String harvest_svga;
        @SerializedName("watering_svga")
        private String watering_svga;
        /**
         * Boxed Double, so getProfit returns null when the server omits profit.
         */
        @SerializedName("profit")
        private Double profit;//预计能收获的益币
        /**
         * Growth time arrives as text (for example "80000") and is not converted anywhere here.
         */
        @SerializedName("reduce_time")
        private String reduce_time; //成长时间
        @SerializedName("estimate_time")
        private Long estimate_time;//预计结束时间

        /**
         * Formats estimate_time as yyyy-MM-dd HH:mm:ss. SimpleDateFormat.format(Object) reads a
         * Long as epoch milliseconds in the device's default time zone, and a new formatter is
         * built on every call.
         */
        public String getEstimateTimeString() {
            String dateFormat = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.format(getEstimateTime());
        }

        //背景-灌溉中
        @SerializedName("background_img")
        private String background_img;
        //没有果树的时候显示
        @SerializedName("empty_img")
        private String empty_img;
        //开始的时候显示
        @SerializedName("start_img")
        private String start_img;
        //出现成熟果实时显示
        @SerializedName("exist_img")
        private String exist_img;
        //恢复果实后的背景
        @SerializedName("stay_img")
        private String stay_img;
        //执行浇水时的
        @SerializedName("watering_img")
        private String watering_img;
        //执行收获时显示
        @SerializedName("harvest_img")
        private String harvest_img;

        public ConfigListDTO() {
        }

        /**
         * harvest_svga and watering_svga are not arguments here, so they stay null unless Gson or
         * their setters set them.
         */
        public ConfigListDTO(String id, String level, String name, String start, Double profit, String reduce_time, Long estimate_time, String background_img, String empty_img, String start_img, String exist_img, String stay_img, String watering_img, String harvest_img) {
            this.id = id;
            this.level = level;
            this.name = name;
            this.start = start;

            this.profit = profit;
            this.reduce_time = reduce_time;
            this.estimate_time=estimate_time;

            this.background_img = background_img;
            this.empty_img = empty_img;
            this.start_img = start_img;
            this.exist_img = exist_img;
            this.stay_img = stay_img;
            this.watering_img = watering_img;
            this.harvest_img = harvest_img;
        }

        public String getHarvestSvga() {
            return harvest_svga;
        }

        public void setHarvestSvga(String harvest_svga) {
            this.harvest_svga = harvest_svga;
        }

        public String getWateringSvga() {
            return watering_svga;
        }

        public void setWateringSvga(String watering_svga) {
            this.watering_svga = watering_svga;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Double getProfit() {
            return profit;
        }

        public Long getEstimateTime() {
            return estimate_time;
        }

        public void setEstimateTime(Long estimate_time) {
            this.estimate_time = estimate_time;
        }
        public void setProfit(Double profit) {
            this.profit = profit;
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

        public String getReduceTime() {
            return reduce_time;
        }

        public void setReduceTime(String reduce_time) {
            this.reduce_time = reduce_time;
        }

        public String getBackgroundImg() {
            return background_img;
        }

        public void setBackgroundImg(String background_img) {
            this.background_img = background_img;
        }

        public String getEmptyImg() {
            return empty_img;
        }

        public void setEmptyImg(String empty_img) {
            this.empty_img = empty_img;
        }

        public String getStartImg() {
            return start_img;
        }

        public void setStartImg(String start_img) {
            this.start_img = start_img;
        }

        public String getExistImg() {
            return exist_img;
        }

        public void setExistImg(String exist_img) {
            this.exist_img = exist_img;
        }

        public String getStayImg() {
            return stay_img;
        }

        public void setStayImg(String stay_img) {
            this.stay_img = stay_img;
        }

        public String getWateringImg() {
            return watering_img;
        }

        public void setWateringImg(String watering_img) {
            this.watering_img = watering_img;
        }

        public String getHarvestImg() {
            return harvest_img;
        }

        public void setHarvestImg(String harvest_img) {
            this.harvest_img = harvest_img;
        }
    }

    /**
     * One planted record from the list key. Its start_time and end_time are epoch seconds, which
     * is why getCurrentPor divides the millisecond clock by 1000 before comparing.
     */
    public static class ListDTO {
        /**
         * image_name : 枝叶
         * id : 99
         * user_id : 445566
         * config_id : 1
         * deposit : 10000
         * start_time : 1632202863
         * watering_num : 4
         * end_time : 1632282823
         * profit : 10000
         * state : 2
         * create_time : 2021-09-21 11:34:23
         * harvest_time :
         * is_open :
         * surplus : 174640
         * profit_total : 14000
         */

        private String image_level;
        private int distance_time;
        private String image_name;
        private String image_url;
        /**
         * id and config_id are ints here, unlike ConfigListDTO's String id, so matching a record
         * to its configuration needs a conversion.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("config_id")
        private int config_id;
        @SerializedName("deposit")
        private String deposit;
        @SerializedName("start_time")
        private long start_time;
        @SerializedName("watering_num")
        private String watering_num;
        @SerializedName("end_time")
        private long end_time;
        @SerializedName("profit")
        private String profit;
        @SerializedName("state")
        private int state;
        @SerializedName("create_time")
        private String create_time;
        @SerializedName("harvest_time")
        private String harvest_time;
        @SerializedName("is_open")
        private String is_open;
        @SerializedName("surplus")
        private int surplus;
        @SerializedName("profit_total")
        private String profit_total;

        public ListDTO() {
        }

        /**
         * This constructor leaves the unannotated display fields and is_watering at their
         * defaults: null, or 0 for distance_time.
         */
        public ListDTO(int id, String user_id, int config_id, String deposit, long start_time, String watering_num, long end_time, String profit, int state, String create_time, String harvest_time, String is_open, int surplus, String profit_total) {
            this.id = id;
            this.user_id = user_id;
            this.config_id = config_id;
            this.deposit = deposit;
            this.start_time = start_time;
            this.watering_num = watering_num;
            this.end_time = end_time;
            this.profit = profit;
            this.state = state;
            this.create_time = create_time;
            this.harvest_time = harvest_time;
            this.is_open = is_open;
            this.surplus = surplus;
            this.profit_total = profit_total;
        }

        public String getImage_level() {
            return image_level;
        }

        public void setImage_level(String image_level) {
            this.image_level = image_level;
        }

        /**
         * Two lines: image_name, then the remaining-time label followed by TimeUtils' rendering of
         * distance_time in seconds. A null image_name prints as "null" through String.format.
         */
        public String getLevelString() {
            String myFormat = "%s\n距升级还剩:%s";
            return  String.format(myFormat,image_name,TimeUtils.Companion.secondToDay(distance_time));
        }

        /**
         * An ordinary field even though it is declared among the methods; Gson binds it by name
         * like the other unannotated fields.
         */
        private String is_watering;

        public String getIs_watering() {
            return is_watering;
        }

        public void setIs_watering(String is_watering) {
            this.is_watering = is_watering;
        }

        public int getDistance_time() {
            return distance_time;
        }

        public void setDistance_time(int distance_time) {
            this.distance_time = distance_time;
        }


        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserId() {
            return user_id;
        }

        public void setUserId(String userId) {
            this.user_id = userId;
        }

        public int getConfigId() {
            return config_id;
        }

        public void setConfigId(int configId) {
            this.config_id = configId;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public long getStartTime() {
            return start_time;
        }

        /**
         * Total span in seconds. With the sample values, 1632282823 - 1632202863 = 79960.
         */
        public long getMaxTime(){
            return getEndTime()-getStartTime();
        }

        // 从开始到现在经过的秒数
        public long getCurrentPor(){
            long nt = System.currentTimeMillis();
            // Converts the clock to seconds so the result shares units with start_time and
            // getMaxTime. At 1632242863000 ms with the sample start, it gives 40000. The result is
            // not clamped, so it can exceed getMaxTime after end_time or go negative before
            // start_time.
            return nt/1000-getStartTime();
        }

        public String getSurplusTime(){
            // The countdown comes from surplus as supplied by the server, read as seconds by
            // secondToDay; it is not recomputed from the clock.
            StringBuffer sb = new StringBuffer();
            sb.append("距离果树结果剩余时间：");
            sb.append(TimeUtils.Companion.secondToDay(getSurplus()));
            return sb.toString();
        }

        public void setStartTime(long startTime) {
            this.start_time = startTime;
        }

        public String getWateringNum() {
            return watering_num;
        }

        public void setWateringNum(String wateringNum) {
            this.watering_num = wateringNum;
        }

        public long getEndTime() {
            return end_time;
        }

        public void setEndTime(long endTime) {
            this.end_time = endTime;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCreateTime() {
            return create_time;
        }

        public void setCreateTime(String createTime) {
            this.create_time = createTime;
        }

        public String getHarvestTime() {
            return harvest_time;
        }

        public void setHarvestTime(String harvestTime) {
            this.harvest_time = harvestTime;
        }

        public String getIsOpen() {
            return is_open;
        }

        public void setIsOpen(String isOpen) {
            this.is_open = isOpen;
        }

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public String getProfitTotal() {
            // Unlike the other getters, this returns a display label with a fixed prefix rather
            // than the raw field. A null profit_total appears as the text "null" after the prefix.
            return "预计可收获："+profit_total;
        }

        public void setProfitTotal(String profitTotal) {
            this.profit_total = profitTotal;
        }
    }
}
