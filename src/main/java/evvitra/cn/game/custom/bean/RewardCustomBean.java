/*
 * Holds the parsed custom-page layout as getter-only beans. The outer bean keeps the row list,
 * each row keeps its type, its click template and one SettingBean, and the setting nests text,
 * button, size, background and game beans. The game beans reuse EvvitraGameRewardListBean's
 * GameBean, and GameListBean extends it with a player count, a wide icon and a nested list. The
 * row classes implement Serializable so their parts can travel in a Bundle, as CustomTabFragment
 * does with the games and the action button. No setters are declared, so the private fields are
 * filled from outside.
 */
package evvitra.cn.game.custom.bean;

import java.io.Serializable;
import java.util.List;

import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;

/**
 * The custom game-centre page: a list of rows, each of a type (RewardTypes) with its settings and a
 * click link template (clk_url, "__vgid__" = the game id).
 */
public class RewardCustomBean {
    /**
     * Null when the source has no list, so getList can return null rather than an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String type;
        private String clk_url;
        /**
         * Every row type uses the same setting bean, and any of its fields may be null when the
         * source leaves it out.
         */
        private SettingBean setting;

        public String getType() {
            return type;
        }

        public String getClk_url() {
            return clk_url;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public static class SettingBean implements Serializable {
            private TextBean title;
            private TextBean desc;
            private String img;
            /**
             * A single game of the row, held as the plain GameBean.
             */
            private EvvitraGameRewardListBean.ListBean.GameBean game;
            /**
             * Games held as GameListBean, with the extra player count, wide icon and nested list.
             */
            private List<GameListBean> game_list;
            /**
             * Further games, held as plain GameBean without those extra fields.
             */
            private List<EvvitraGameRewardListBean.ListBean.GameBean> more_game_list;
            private MoreButtonBean more_button;
            private InButtonBean button;
            /**
             * A second button of the same shape as button, with text and a background colour.
             */
            private InButtonBean in_button;
            private SizeBean size;
            private BgBean m_bg;
            /**
             * A float, so a fractional count such as 4.5 can be stored.
             */
            private float visible_count;

            public TextBean getTitle() {
                return title;
            }

            public TextBean getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public EvvitraGameRewardListBean.ListBean.GameBean getGame() {
                return game;
            }

            public List<GameListBean> getGame_list() {
                return game_list;
            }

            public List<EvvitraGameRewardListBean.ListBean.GameBean> getMore_game_list() {
                return more_game_list;
            }

            public MoreButtonBean getMore_button() {
                return more_button;
            }

            public InButtonBean getButton() {
                return button;
            }

            public InButtonBean getIn_button() {
                return in_button;
            }

            public SizeBean getSize() {
                return size;
            }

            public BgBean getM_bg() {
                return m_bg;
            }

            public float getVisible_count() {
                return visible_count;
            }

            public static class TextBean implements Serializable {
                private String text;
                private String color;

                public String getText() {
                    return text;
                }

                public String getColor() {
                    return color;
                }
            }

            /** A game of a row; in the "all games" row, a category with its games (list). */
            public static class GameListBean extends EvvitraGameRewardListBean.ListBean.GameBean {
                /**
                 * CustomTabFragment shows this as the player count next to the game name.
                 */
                private int clk_num;
                private String long_icon;
                private List<GameListBean> list;

                public int getClk_num() {
                    return clk_num;
                }

                public String getLong_icon() {
                    return long_icon;
                }

                public List<GameListBean> getList() {
                    return list;
                }
            }

            public static class MoreButtonBean implements Serializable {
                private boolean show;
                private String text;

                public boolean isShow() {
                    return show;
                }

                public String getText() {
                    return text;
                }
            }

            /**
             * Passed whole through a Bundle to CustomTabFragment, so it must be Serializable.
             * bg_color is kept without '#' because the fragment adds one: "FF6600" is used as
             * "#FF6600".
             */
            public static class InButtonBean implements Serializable {
                private String text;
                private String bg_color;

                public String getText() {
                    return text;
                }

                public String getBg_color() {
                    return bg_color;
                }
            }

            public static class SizeBean implements Serializable {
                private int w;

                public int getW() {
                    return w;
                }
            }

            public static class BgBean implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
