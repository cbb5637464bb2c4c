/*
 * Gson model of the mission-list answer {code, msg, data}. Only data.user is mapped, and Gson
 * drops any other fields of the answer. Missing strings stay null and balance stays 0.
 */
package evvitra.cn.game.reward.user;

/** The game centre's mission list answer; the page reads its user (account, coins, Alipay binding). */
public class GameMissionListV2 {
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

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String uid;
            private String user_name;
            /**
             * Only this model carries an avatar; EvvitraGameUserInfo has no such field.
             */
            private String avatar;
            /**
             * The only UserBean field with a setter, so the coin count can be changed in place
             * after parsing without a new request.
             */
            private int balance;
            private String ali_id;

            public String getUid() {
                return uid;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public String getAli_id() {
                return ali_id;
            }
        }
    }
}
