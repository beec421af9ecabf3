/*
 * Memberless method annotation retained at runtime for reflective checks; every ApiService method
 * carries it.
 */
package com.sj33333.czwfd.network;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeString {
}
