package functions;

public interface BiTransformer extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
