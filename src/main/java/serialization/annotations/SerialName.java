package serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialName {
    /**
     * The primary serialized name; the alternate names are further accepted names.
     */
    String value();
    String[] alternate() default {};
}
