package evvitra.cn.inter.content;

/** Content (news feed) callbacks: no network serves content here. */
public interface EvvitraContentViewListener {
}
