/*
 * Plain data holders that Gson fills from JSON by matching each field's @SerializedName key, or
 * its field name where no annotation is present. TurnoverBean is the top-level payload: a balance,
 * image and audio addresses, and a list of PokerPosListDTO entries. Bean describes one card entry,
 * and LastBeam groups one PokerPosListDTO, a balance and a list of Bean. Every scalar value is
 * kept as a String, so any numeric use needs parsing by the caller. No type here validates, copies
 * or derives anything; getters and setters read and write the stored references directly.
 */
package com.quaviren.jubao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TurnoverBean {

    /**
     * Kept as text even though it names a balance, so arithmetic on it must parse the string
     * first.
     */
    @SerializedName("point_balance")
    private String pointBalance;
    @SerializedName("first_three")
    private String firstThree;
    @SerializedName("last_two")
    private String lastTwo;
    @SerializedName("flopback_url")
    private String flopbackUrl;
    @SerializedName("pokerback_url")
    private String pokerbackUrl;
    @SerializedName("propaganda_url")
    private String propagandaUrl;
    @SerializedName("background_audio")
    private String backgroundAudio;
    @SerializedName("three_audio")
    private String threeAudio;
    @SerializedName("five_audio")
    private String fiveAudio;

    /**
     * The only constructor of the outer class, so code that builds one by hand must pass all ten
     * values in this order. A null argument leaves that field null, because nothing here
     * substitutes a default.
     */
    public TurnoverBean(String pointBalance, String firstThree, String lastTwo, String flopbackUrl, String pokerbackUrl, String propagandaUrl, String backgroundAudio, String threeAudio, String fiveAudio, List<PokerPosListDTO> pokerPosList) {
        this.pointBalance = pointBalance;
        this.firstThree = firstThree;
        this.lastTwo = lastTwo;
        this.flopbackUrl = flopbackUrl;
        this.pokerbackUrl = pokerbackUrl;
        this.propagandaUrl = propagandaUrl;
        this.backgroundAudio = backgroundAudio;
        this.threeAudio = threeAudio;
        this.fiveAudio = fiveAudio;
        this.pokerPosList = pokerPosList;
    }

    /**
     * The field sits below the constructor, but Java does not care about that order here because
     * the constructor assigns it explicitly.
     */
    @SerializedName("poker_pos_list")
    private List<PokerPosListDTO> pokerPosList;

    public String getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getFirstThree() {
        return firstThree;
    }

    public void setFirstThree(String firstThree) {
        this.firstThree = firstThree;
    }

    public String getLastTwo() {
        return lastTwo;
    }

    public void setLastTwo(String lastTwo) {
        this.lastTwo = lastTwo;
    }

    public String getFlopbackUrl() {
        return flopbackUrl;
    }

    public void setFlopbackUrl(String flopbackUrl) {
        this.flopbackUrl = flopbackUrl;
    }

    public String getPokerbackUrl() {
        return pokerbackUrl;
    }

    public void setPokerbackUrl(String pokerbackUrl) {
        this.pokerbackUrl = pokerbackUrl;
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

    public String getThreeAudio() {
        return threeAudio;
    }

    public void setThreeAudio(String threeAudio) {
        this.threeAudio = threeAudio;
    }

    public String getFiveAudio() {
        return fiveAudio;
    }

    public void setFiveAudio(String fiveAudio) {
        this.fiveAudio = fiveAudio;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public List<PokerPosListDTO> getPokerPosList() {
        return pokerPosList;
    }

    public void setPokerPosList(List<PokerPosListDTO> pokerPosList) {
        this.pokerPosList = pokerPosList;
    }
    /**
     * Describes one element of poker_pos_list and is also the type of LastBeam.poker_pos_info, so
     * one key set serves both places and a new key added here appears in both.
     */
    public static class PokerPosListDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("position_name")
        private String positionName;
        @SerializedName("position")
        private String position;
        @SerializedName("reward")
        private String reward;
        @SerializedName("reward_config")
        private String rewardConfig;
        @SerializedName("awards_url")
        private String awardsUrl;
        @SerializedName("slide")
        private String slide;
        @SerializedName("config_id")
        private String configId;
        @SerializedName("pos_audio")
        private String posAudio;

        /**
         * No no-arg constructor is declared, so building an entry in code requires all nine values
         * in this order, all as strings.
         */
        public PokerPosListDTO(String id, String positionName, String position, String reward, String rewardConfig, String awardsUrl, String slide, String configId, String posAudio) {
            this.id = id;
            this.positionName = positionName;
            this.position = position;
            this.reward = reward;
            this.rewardConfig = rewardConfig;
            this.awardsUrl = awardsUrl;
            this.slide = slide;
            this.configId = configId;
            this.posAudio = posAudio;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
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

        public String getPosAudio() {
            return posAudio;
        }

        public void setPosAudio(String posAudio) {
            this.posAudio = posAudio;
        }
    }
    /**
     * A different class from TurntableBean.Bean despite the same simple name, so code that imports
     * both must qualify which one it means. The empty constructor lets instances start blank and
     * be filled through setters.
     */
    public static class Bean {
        @SerializedName("id")
        private String id;
        @SerializedName("poker")
        private String poker;
        @SerializedName("poker_type")
        private String pokerType;
        @SerializedName("sort")
        private String sort;
        @SerializedName("image_url")
        private String imageUrl;

        public Bean() {
        }

        public Bean(String id, String poker, String pokerType, String sort, String imageUrl) {
            this.id = id;
            this.poker = poker;
            this.pokerType = pokerType;
            this.sort = sort;
            this.imageUrl = imageUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPoker() {
            return poker;
        }

        public void setPoker(String poker) {
            this.poker = poker;
        }

        public String getPokerType() {
            return pokerType;
        }

        public void setPokerType(String pokerType) {
            this.pokerType = pokerType;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
    public static class LastBeam {
        /**
         * Holds a single position object, unlike the outer class, which holds a list of them under
         * poker_pos_list.
         */
        private PokerPosListDTO poker_pos_info;
        private String point_balance;
        /**
         * Elements are TurnoverBean.Bean, the five-field card entry declared above, not
         * TurntableBean.Bean.
         */
        private List<Bean> poker_list;

        public LastBeam() {
        }

        public LastBeam(PokerPosListDTO poker_pos_info, String point_balance, List<Bean> poker_list) {
            this.poker_pos_info = poker_pos_info;
            this.point_balance = point_balance;
            this.poker_list = poker_list;
        }

        public PokerPosListDTO getPoker_pos_info() {
            return poker_pos_info;
        }

        public void setPoker_pos_info(PokerPosListDTO poker_pos_info) {
            this.poker_pos_info = poker_pos_info;
        }

        public String getPoint_balance() {
            return point_balance;
        }

        public void setPoint_balance(String point_balance) {
            this.point_balance = point_balance;
        }

        /**
         * Returns the stored list reference, so additions or removals made by the caller change
         * this object's contents.
         */
        public List<Bean> getPoker_list() {
            return poker_list;
        }

        public void setPoker_list(List<Bean> poker_list) {
            this.poker_list = poker_list;
        }
    }
}
