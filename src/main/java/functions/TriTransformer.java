package functions;

public interface TriTransformer extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
