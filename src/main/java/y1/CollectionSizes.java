package y1;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int orDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
