package animation;

import java.util.List;

public final class Sums {
    private Sums() {
    }

    public static long total(List sizes) {
        long sum = 0L;
        for (Object size : sizes) {
            sum += ((unsigned.UnsignedLong) size).value;
        }
        return sum;
    }
}
