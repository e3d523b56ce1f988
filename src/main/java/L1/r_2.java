package L1;

public final class r_2 {
    public int i;
}
