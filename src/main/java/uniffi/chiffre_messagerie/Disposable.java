/*
 * Declares a single destroy operation, plus a Companion helper that destroys many values at once.
 * Companion.destroy takes any mix of arguments and destroys each Disposable it finds, either
 * directly or one level inside an ArrayList, a Map's values or another Iterable; a collection
 * nested inside a collection is not entered.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public interface Disposable {
    // Qualified so that the nested class's static INSTANCE is read; a simple name would refer to this field itself.
    Companion Companion = Disposable.Companion.INSTANCE;

    void destroy();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final void destroy(Object... args) {
            NullChecks.checkParameterNotNull("args", args);
            // A null argument matches no branch and is skipped, as is a value of any other type.
            for (Object arg : args) {
                if (arg instanceof Disposable) {
                    ((Disposable) arg).destroy();
                } else if (arg instanceof ArrayList) {
                    // ArrayList is tested before Iterable and walked by index. The size is read
                    // once, so the loop assumes no destroy call resizes the list.
                    ArrayList list = (ArrayList) arg;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object element = list.get(i);
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                } else if (arg instanceof Map) {
                    // Only the map's values are visited; Disposable keys are left alone.
                    Iterator it = ((Map) arg).values().iterator();
                    while (it.hasNext()) {
                        Object value = it.next();
                        if (value instanceof Disposable) {
                            ((Disposable) value).destroy();
                        }
                    }
                } else if (arg instanceof Iterable) {
                    Iterator it = ((Iterable) arg).iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                }
            }
        }
    }
}
