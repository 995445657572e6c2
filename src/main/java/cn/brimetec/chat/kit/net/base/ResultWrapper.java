package cn.brimetec.chat.kit.net.base;

/**
 * The app server's reply: code 0 means success, otherwise message tells why; result is the data.
 */
public class ResultWrapper<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
