package app.message.content.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The wire type number of a message content class and how it is kept. Read at run time to encode
 * a content and to find the class for a received type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageContentMeta {
    int type();

    PersistFlag flag();
}
