/*
 * Annotation kept at runtime that gives a primary name and optional alternate names, which default
 * to an empty array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
	String value();

	String[] alternate() default {};
}
