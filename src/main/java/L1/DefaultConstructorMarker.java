package L1;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
