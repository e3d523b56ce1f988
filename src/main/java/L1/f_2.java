package L1;

public final class f_2 {
    private f_2() {
    }
}
