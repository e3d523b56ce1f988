/*
 * Gives a Kotlin class's qualified name, or null for local or anonymous classes.
 */
package names;

public final class ClassNames {
    private ClassNames() {
    }

    public static String qualifiedName(kotlin.reflect.KClass kClass) {
        return kClass.getQualifiedName();
    }
}
