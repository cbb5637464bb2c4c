package evvitra.cn.inter.javabean;

/** A cached reward video's data (VideoManager keeps one while a downloaded video is valid). */
public class BaseData {
}
