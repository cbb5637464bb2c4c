package evvitra.cn.game.custom.fragment;

/**
 * 自定义类型
 */
public final class RewardTypes {
    /**
     * topPullPrimary keys the Intent extra for EvvitraTopPullActivity. topPullType is compared with
     * each entry's type. Both hold "m_top_pull".
     */
    public static String topPullPrimary = "m_top_pull";
    public static String topPullType = "m_top_pull";
    public static String icon = "m_icon";
    public static String user = "m_user";
    public static String image = "m_image";
    public static String recent = "m_recent";
    public static String multiGamesHorizontal = "m_multi_games_h";
    public static String multiGamesVertical = "m_multi_games_v";
    public static String multiGamesTop = "m_multi_games_top";
    public static String oneGame = "m_one_game";
    public static String allCategory = "m_all_category";
}
