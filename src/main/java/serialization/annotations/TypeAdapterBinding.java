package serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {
    /**
     * The class that is bound to the annotated element.
     */
    Class value();
    boolean nullSafe() default true;
}
