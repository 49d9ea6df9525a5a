// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
	/** True when the handler is skipped for an event that an earlier handler cancelled. */
	boolean ignoreCancelled() default false;
}
