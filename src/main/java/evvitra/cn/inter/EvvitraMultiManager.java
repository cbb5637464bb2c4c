package evvitra.cn.inter;

/**
 * Base of the mediation managers (reward video, interstitial, native): a manager walks its list of
 * networks; an adapter that fails asks isLastRequest() and, when more are left, getAdData() for the next.
 */
public abstract class EvvitraMultiManager {

    public abstract boolean isLastRequest();

    public abstract void getAdData();
}
