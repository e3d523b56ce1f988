package y1;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List i(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
