package N0;

/** A popup window: its position provider, and l() to place it again. */
public interface n_2 {
    void setPositionProvider(p_2 provider);

    void l();
}
