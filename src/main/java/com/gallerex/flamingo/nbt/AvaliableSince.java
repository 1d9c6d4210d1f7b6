/*
 * Marks a method with the server version it first works on, and is kept at runtime so reflection
 * can read it.
 */
package com.gallerex.flamingo.nbt;

import com.gallerex.flamingo.Flamingo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface AvaliableSince {

	Flamingo.ServerVersion version();
}
