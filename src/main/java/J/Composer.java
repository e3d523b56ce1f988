package J;

/** Another name of the composer adapter (bodies call A() and P() on it). */
public class Composer extends q_2 {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
