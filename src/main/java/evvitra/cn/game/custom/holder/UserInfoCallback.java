/*
 * Receives the server's answer to the user refresh started by UserCenterHolder.bind. A response is
 * saved and drawn; when the request fails, the cached user the callback was built with is redrawn
 * instead.
 */
package evvitra.cn.game.custom.holder;

import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.game.reward.javabean.EvvitraGameUserInfo;
import evvitra.cn.game.utils.EvvitraGameUtil;

final class UserInfoCallback implements EvvitraNetCallBack {
    final EvvitraGameUserInfo info;
    final UserCenterHolder holder;

    UserInfoCallback(UserCenterHolder holder, EvvitraGameUserInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void onSuccess(Object obj) {
        final EvvitraGameUserInfo userInfo = (EvvitraGameUserInfo) obj;
        if (userInfo != null) {
            // A non-zero code shows the expired-session text, but the response is still saved and
            // passed to bindUserInfo. If it carries data, its user name replaces that text.
            if (userInfo.getCode() != 0 && holder.userName != null) {
                holder.userName.setText("账号已过期，请重新登录");
            }
            EvvitraGameUtil.saveUserInfo(holder.context, userInfo);
        }
        holder.bindUserInfo(userInfo);
    }

    @Override
    public final void onFail(int code, String response) {
        if (holder.userName != null) {
            holder.userName.setText("请重新登录");
        }
        holder.bindUserInfo(info);
    }
}
