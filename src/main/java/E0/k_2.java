package E0;

/** An edit command sent by the input method. */
public interface k_2 {
    /** The text of a command: i. */
    final class Text {
        /**
         * The raw text of the command; Text adds no checks on it.
         */
        public final String i;

        public Text(String text) {
            this.i = text;
        }
    }
}
