package runtime;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
