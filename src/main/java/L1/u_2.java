package L1;

public final class u_2 {
    private final kotlin.reflect.KClass kClass;

    private u_2(kotlin.reflect.KClass kClass) {
        this.kClass = kClass;
    }

    public static u_2 a(Class javaClass) {
        return new u_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String b() {
        return kClass.getSimpleName();
    }
}
