package r0;

/** Component callbacks registered on the application context. */
public interface L_2 extends android.content.ComponentCallbacks2 {
}
