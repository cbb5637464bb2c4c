/*
 * Callback that RewardCustomFragment.onResume fires when a refresh is pending.
 */
package evvitra.cn.game.custom.listener;

public interface ResumeListener {
    void onResumed();
}
