package r0;

/** Content of a view composition: composes the content set last. */
public final class R0_2 extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final S0_2 $composition;
    public final functions.Function2Adapter $content;
    public final int $id;

    public R0_2(S0_2 composition, functions.Function2Adapter content, int id) {
        super(2);
        this.$composition = composition;
        this.$content = content;
        this.$id = id;
    }

    @Override
    public Object i(Object composer, Object changed) {
        return this.$content.i(composer, changed);
    }
}
