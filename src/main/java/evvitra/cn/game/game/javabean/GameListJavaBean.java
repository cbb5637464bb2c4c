/*
 * Plain bean for the game-list response: a wrapper holding two lists, top and others, of one game
 * bean with id, name, icon and click link.
 */
package evvitra.cn.game.game.javabean;

import java.util.List;

/** The game list as EvvitraGameManager reads it: the hot games (top) and the others. */
public class GameListJavaBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<OthersBean> top;
        private List<OthersBean> others;

        public List<OthersBean> getTop() {
            return top;
        }

        public List<OthersBean> getOthers() {
            return others;
        }

        public static class OthersBean {
            private String id;
            private String name;
            private String icon;
            private String clk_url;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getClk_url() {
                return clk_url;
            }

            /**
             * The only setter, so a caller can replace the click link after parsing, for example
             * with a link it has built.
             */
            public void setClk_url(String clk_url) {
                this.clk_url = clk_url;
            }
        }
    }
}
