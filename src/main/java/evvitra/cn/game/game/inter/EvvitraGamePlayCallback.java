package evvitra.cn.game.game.inter;

/** The media's game-play callback, kept by EvvitraGameManager. */
public interface EvvitraGamePlayCallback {
}
