package F;

/** Content type of a lazy item by index: none for the items of a list. */
public final class H_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $id;
    public final Object $items;

    public H_2(int id, Object items) {
        super(1);
        this.$id = id;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Always null: every item shares one content type, whatever id and items hold.
        return null;
    }
}
