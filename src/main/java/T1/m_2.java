package T1;

public final class m_2 {
    private m_2() {
    }

    public static boolean e0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
