package x1;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
