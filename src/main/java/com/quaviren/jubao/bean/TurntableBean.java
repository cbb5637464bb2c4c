/*
 * Gson-mapped model of a turntable payload: a balance, a required amount, image and audio
 * addresses, and a list of ListDTO entries. ListDTO holds one entry as strings exactly as
 * received. Bean carries the same keys as ListDTO, stores position and reward as int, and adds v
 * and point_balance; its constructors and toString let code build and log entries outside JSON
 * parsing. The only value that is not read back exactly as stored is need, whose getter appends a
 * fixed suffix.
 */
package com.quaviren.jubao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-arg one and every field starts null until
 * Gson or a setter fills it.
 */
public class TurntableBean {

    /**
     * A plain accessor that appears above the field it reads; unlike getNeed it returns the stored
     * value unchanged.
     */
    public String getPointBalance() {
        return pointBalance;
    }
    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    @SerializedName("point_balance")
    private String pointBalance;
    /**
     * Stored exactly as received, without any suffix; the suffix exists only in what getNeed
     * returns.
     */
    @SerializedName("need")
    private String need;
    @SerializedName("bottom_url")
    private String bottomUrl;
    @SerializedName("pointer_url")
    private String pointerUrl;
    @SerializedName("propaganda_url")
    private String propagandaUrl;
    @SerializedName("background_audio")
    private String backgroundAudio;
    @SerializedName("turntable_audio")
    private String turntableAudio;
    @SerializedName("thanks_audio")
    private String thanksAudio;
    @SerializedName("cash_audio")
    private String cashAudio;
    @SerializedName("special_audio")
    private String specialAudio;
    /**
     * Entries are ListDTO, whose values are all strings, not the int-typed Bean declared further
     * down.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    /**
     * Concatenates the stored value with the literal suffix on every call. For example, need "10"
     * returns "10橘宝", and a null need returns "null橘宝" under Java string concatenation. Calling
     * setNeed(getNeed()) would store "10橘宝", and the next call would return "10橘宝橘宝". Gson
     * serializes fields, not getters, so JSON written from this object still holds the raw "10".
     */
    public String getNeed() {
        return need + "橘宝";
    }

    /**
     * Expects the raw value without the suffix; passing a value that already has it makes getNeed
     * repeat the suffix.
     */
    public void setNeed(String need) {
        this.need = need;
    }

    public String getBottomUrl() {
        return bottomUrl;
    }

    public void setBottomUrl(String bottomUrl) {
        this.bottomUrl = bottomUrl;
    }

    public String getPointerUrl() {
        return pointerUrl;
    }

    public void setPointerUrl(String pointerUrl) {
        this.pointerUrl = pointerUrl;
    }

    public String getPropagandaUrl() {
        return propagandaUrl;
    }

    public void setPropagandaUrl(String propagandaUrl) {
        this.propagandaUrl = propagandaUrl;
    }

    public String getBackgroundAudio() {
        return backgroundAudio;
    }

    public void setBackgroundAudio(String backgroundAudio) {
        this.backgroundAudio = backgroundAudio;
    }

    public String getTurntableAudio() {
        return turntableAudio;
    }

    public void setTurntableAudio(String turntableAudio) {
        this.turntableAudio = turntableAudio;
    }

    public String getThanksAudio() {
        return thanksAudio;
    }

    public void setThanksAudio(String thanksAudio) {
        this.thanksAudio = thanksAudio;
    }

    public String getCashAudio() {
        return cashAudio;
    }

    public void setCashAudio(String cashAudio) {
        this.cashAudio = cashAudio;
    }

    public String getSpecialAudio() {
        return specialAudio;
    }

    public void setSpecialAudio(String specialAudio) {
        this.specialAudio = specialAudio;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One element of list; it keeps every value as a string, including position and reward, which
     * Bean holds as int. It has no explicit constructor, so Gson or the caller starts from an
     * empty instance.
     */
    public static class ListDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("position")
        private String position;
        @SerializedName("position_name")
        private String positionName;
        @SerializedName("reward")
        private String reward;
        @SerializedName("reward_config")
        private String rewardConfig;
        /**
         * Kept as text; nothing in this class parses it or checks that entries' ratios form any
         * total.
         */
        @SerializedName("ratio")
        private String ratio;
        @SerializedName("turntable_url")
        private String turntableUrl;
        @SerializedName("awards_url")
        private String awardsUrl;
        @SerializedName("slide")
        private String slide;
        @SerializedName("config_id")
        private String configId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getRewardConfig() {
            return rewardConfig;
        }

        public void setRewardConfig(String rewardConfig) {
            this.rewardConfig = rewardConfig;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getTurntableUrl() {
            return turntableUrl;
        }

        public void setTurntableUrl(String turntableUrl) {
            this.turntableUrl = turntableUrl;
        }

        public String getAwardsUrl() {
            return awardsUrl;
        }

        public void setAwardsUrl(String awardsUrl) {
            this.awardsUrl = awardsUrl;
        }

        public String getSlide() {
            return slide;
        }

        public void setSlide(String slide) {
            this.slide = slide;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }
    }

    /**
     * Carries every ListDTO key plus v and point_balance, with position and reward typed as int.
     * Converting a ListDTO into a Bean needs the caller to parse those two strings.
     */
    public static class Bean {
        @SerializedName("id")
        private String id;
        /**
         * When the key is missing, this keeps Java's default of 0, which cannot be told apart from
         * a real position 0.
         */
        @SerializedName("position")
        private int position;
        @SerializedName("position_name")
        private String positionName;
        /**
         * Like position, it stays 0 when the key is absent, so a zero reward and a missing reward
         * look the same.
         */
        @SerializedName("reward")
        private int reward;
        @SerializedName("reward_config")
        private String rewardConfig;
        @SerializedName("ratio")
        private String ratio;
        @SerializedName("turntable_url")
        private String turntableUrl;
        @SerializedName("awards_url")
        private String awardsUrl;
        @SerializedName("slide")
        private String slide;
        @SerializedName("config_id")
        private String configId;
        /**
         * An int read from the JSON key "v"; it defaults to 0 when absent and can be set only
         * through the constructor or setV.
         */
        @SerializedName("v")
        private int v;

        /**
         * A balance carried on each entry, separate from the outer TurntableBean.pointBalance, so
         * the two can differ.
         */
        @SerializedName("point_balance")
        private String pointBalance;

        /**
         * Takes all twelve values in declaration order. The three int parameters cannot be null,
         * so a caller with no value must pick a number such as 0.
         */
        public Bean(String id, int position, String positionName, int reward, String rewardConfig, String ratio, String turntableUrl, String awardsUrl, String slide, String configId,int v,String pointBalance) {
            this.id = id;
            this.position = position;
            this.positionName = positionName;
            this.reward = reward;
            this.rewardConfig = rewardConfig;
            this.ratio = ratio;
            this.turntableUrl = turntableUrl;
            this.awardsUrl = awardsUrl;
            this.slide = slide;
            this.configId = configId;
            this.v=v;
            this.pointBalance=pointBalance;
        }

        /**
         * Gives Gson and callers an empty instance: ints start at 0 and strings at null until
         * setters or parsing fill them.
         */
        public Bean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public String getRewardConfig() {
            return rewardConfig;
        }

        public void setRewardConfig(String rewardConfig) {
            this.rewardConfig = rewardConfig;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getTurntableUrl() {
            return turntableUrl;
        }

        public void setTurntableUrl(String turntableUrl) {
            this.turntableUrl = turntableUrl;
        }

        public String getAwardsUrl() {
            return awardsUrl;
        }

        public void setAwardsUrl(String awardsUrl) {
            this.awardsUrl = awardsUrl;
        }

        public String getSlide() {
            return slide;
        }

        public void setSlide(String slide) {
            this.slide = slide;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

        public String getPointBalance() {
            return pointBalance;
        }

        public void setPointBalance(String pointBalance) {
            this.pointBalance = pointBalance;
        }

        /**
         * Lists all twelve fields in declaration order for logging. A null string field prints as
         * the text null, so output alone does not separate a null field from the literal string
         * "null".
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "id='" + id + '\'' +
                    ", position=" + position +
                    ", positionName='" + positionName + '\'' +
                    ", reward='" + reward + '\'' +
                    ", rewardConfig='" + rewardConfig + '\'' +
                    ", ratio='" + ratio + '\'' +
                    ", turntableUrl='" + turntableUrl + '\'' +
                    ", awardsUrl='" + awardsUrl + '\'' +
                    ", slide='" + slide + '\'' +
                    ", configId='" + configId + '\'' +
                    ", v=" + v +
                    ", pointBalance='" + pointBalance + '\'' +
                    '}';
        }
    }
}
