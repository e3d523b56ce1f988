package stdlib;

public final class TripleResult extends x1.Triple {
    public TripleResult(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
