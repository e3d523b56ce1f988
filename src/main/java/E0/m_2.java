package E0;

/** FinishComposingText command. */
public final class m_2 implements k_2 {
}
