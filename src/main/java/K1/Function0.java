package K1;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
