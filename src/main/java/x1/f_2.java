package x1;

public final class f_2 extends Pair {
    public f_2(Object first, Object second) {
        super(first, second);
    }
}
