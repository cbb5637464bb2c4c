package evvitra.cn.game.game.javabean;

/** A game's id and play link, cached by EvvitraGameManager.getGameInfoList. */
public class EvvitraGameTempInfo {
    private String id;
    private String clk_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClk_url() {
        return clk_url;
    }

    public void setClk_url(String clk_url) {
        this.clk_url = clk_url;
    }
}
