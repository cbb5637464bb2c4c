/*
 * Gson model of the game-centre list answer. The list field holds a "new" object whose three
 * arrays are the sections, the new-game pages and the categories, and each entry is a name with
 * its games. GameBean and the section classes are Serializable so lists of them can go into Bundle
 * arguments, as RewardListFragment does with its games. The three section classes share
 * ListpageBean's shape and differ only in type.
 */
package evvitra.cn.game.reward.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The game centre's list: the sections (listpage: "精品推荐", "新品尝鲜"), the new-games pages and the
 * categories, each a named list of games.
 */
public class EvvitraGameRewardListBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * new is a Java keyword, so the JSON field "new" is mapped onto newX.
         */
        @SerializedName("new")
        private NewBean newX;

        public NewBean getNewX() {
            return newX;
        }

        /** One game; clk_url is its H5 page. */
        public static class GameBean implements Serializable {
            private String id;
            private String name;
            private String title;
            private String desc;
            private String img;
            private String icon;
            private String s_icon;
            private String clk_url;
            /**
             * Stays 0 when the answer leaves it out.
             */
            private int orientation;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * name and clk_url are the only GameBean fields with setters, so callers can rewrite
             * the shown name and the link after parsing.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getIcon() {
                return icon;
            }

            public String getS_icon() {
                return s_icon;
            }

            public String getClk_url() {
                return clk_url;
            }

            public void setClk_url(String clk_url) {
                this.clk_url = clk_url;
            }

            public int getOrientation() {
                return orientation;
            }
        }

        public static class NewBean implements Serializable {
            /**
             * Each list is null when the answer leaves it out.
             */
            private List<ListpageBean> listpage;
            private List<NewpageBean> newpage;
            private List<AllCategoryBean> all_category;

            public List<ListpageBean> getListpage() {
                return listpage;
            }

            public List<NewpageBean> getNewpage() {
                return newpage;
            }

            public List<AllCategoryBean> getAll_category() {
                return all_category;
            }

            /** A named list of games. */
            public static class ListpageBean implements Serializable {
                private String name;
                private List<GameBean> list;

                public String getName() {
                    return name;
                }

                public List<GameBean> getList() {
                    return list;
                }
            }

            /**
             * Empty subclasses: they have the same JSON shape as ListpageBean and are typed apart
             * for each array.
             */
            public static class NewpageBean extends ListpageBean {
            }

            public static class AllCategoryBean extends ListpageBean {
            }
        }
    }
}
