package stdlib;

public final class PairResult extends x1.Pair {
    public PairResult(Object first, Object second) {
        super(first, second);
    }
}
