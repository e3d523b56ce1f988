/*
 * Returns the Kotlin class reference for a Java class, cast to ClassReference for the callers.
 */
package jvm;

import kotlin.jvm.internal.ClassReference;

public final class Reflection {
    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class javaClass) {
        return (ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
