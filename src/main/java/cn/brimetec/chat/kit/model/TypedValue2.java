package cn.brimetec.chat.kit.model;

public class TypedValue2<T> {
    int code;
    T value;

    public TypedValue2(T value, int code) {
        this.value = value;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getValue() {
        return value;
    }

    public boolean isZero() {
        return code == 0;
    }

    /**
     * Leaves value null, so getValue returns null for objects built this way.
     */
    public TypedValue2(int code) {
        this.code = code;
    }
}
