package T1;

public final class e_2 {
    private e_2() {
    }

    public static CharSequence F0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
