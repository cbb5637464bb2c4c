package evvitra.cn.game.core;

/** The media's display settings for the game centre, kept by EvvitraGameManager; none is set here. */
public class EvvitraGameConfigBuilder {
}
