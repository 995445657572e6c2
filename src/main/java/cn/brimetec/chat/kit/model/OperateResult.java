/*
 * Pairs a value with an int code, where code 0 counts as success; the code-only constructor leaves
 * value null.
 */
package cn.brimetec.chat.kit.model;

public class OperateResult<T> {
    int code;
    T value;

    public OperateResult(T value, int code) {
        this.value = value;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getValue() {
        return value;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public OperateResult(int code) {
        this.code = code;
    }
}
