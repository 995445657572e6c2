package app.message.content.meta;

/**
 * How a message content is kept: stored, or only passed through.
 */
public enum PersistFlag {
    No_Persist,
    Persist
}
