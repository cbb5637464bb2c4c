package evvitra.cn.game.game.inter;

/** The media's callback for a click on the view it registered with setClickView. */
public interface EvvitraClickCallback {
}
