package functions;

public interface Transformer extends kotlin.jvm.functions.Function1<Object, Object> {
}
