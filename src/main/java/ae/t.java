/*
 * Runtime-retained annotation for method parameters that carries a required string value and an
 * encoded flag, which is false unless set.
 */
package ae;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t {
    boolean encoded() default false;

    String value();
}
