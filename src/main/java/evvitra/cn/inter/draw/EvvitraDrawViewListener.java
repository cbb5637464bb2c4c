package evvitra.cn.inter.draw;

/** Draw (full-screen video feed) callbacks: no network serves draw ads here. */
public interface EvvitraDrawViewListener {
}
