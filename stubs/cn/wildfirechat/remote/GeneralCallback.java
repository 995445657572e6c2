// Stand-in for the IM SDK's success-or-failure callback (the SDK can't be had): called on the
// main thread.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
