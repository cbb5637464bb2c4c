package evvitra.cn.base.network.util;

/** onSuccess gets the parsed answer (its own code may still say no); onFail a failed request. */
public interface EvvitraNetCallBack {
    void onSuccess(Object o);

    void onFail(int code, String msg);
}
