package app.message.content;

/**
 * The kind of media a content or an upload carries.
 */
public enum ContentType {
    VOICE(2),
    PORTRAIT(5);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
