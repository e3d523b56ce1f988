package J;

/** Another name of the composer adapter (bodies call A() and P() on it). */
public class Composer extends runtime.ComposerAdapter {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
