// Stand-in for the IM SDK's message direction (the SDK can't be had): sent by me or received.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send(0),
    Receive(1);

    private final int value;

    MessageDirection(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static MessageDirection direction(int value) {
        return value == 1 ? Receive : Send;
    }
}
