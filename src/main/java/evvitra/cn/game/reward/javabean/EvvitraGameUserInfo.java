/*
 * Gson model of the {code, msg, data} answer to the user requests, where data is the account
 * itself. There are no setters, so values come only from parsing. Fields missing from the answer
 * stay null or 0.
 */
package evvitra.cn.game.reward.javabean;

import java.io.Serializable;

/** A game-centre account: uid, name, coin balance and the bound Alipay account (ali_id). */
public class EvvitraGameUserInfo implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String uid;
        private String user_name;
        private int balance;
        private String ali_id;

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getBalance() {
            return balance;
        }

        public String getAli_id() {
            return ali_id;
        }
    }
}
