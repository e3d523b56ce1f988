package sums;

import java.util.List;

public final class ListSizes {
    private ListSizes() {
    }

    public static long sumSizes(List sizes) {
        long sum = 0L;
        for (Object size : sizes) {
            sum += ((unsigned.UnsignedLong) size).value;
        }
        return sum;
    }
}
