/*
 * Supplies two no-argument actions tied to a MainActivity, chosen by index. Index 0 moves the
 * activity's view model back one step. Any other index builds an InitializerViewModelFactory whose
 * single initializer creates SessionViewModel through an IndexedFactory bound to the application.
 * MainContentLambda uses index 0 as its back-press handler.
 */
package app.biometric;

import android.app.Application;

import dev.quanotra.app.MainActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

import factories.IndexedFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import jvm.NullChecks;
import kotlin.jvm.internal.Lambda;
import jvm.Reflection;
import names.ClassNames;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class AppStartupLambda extends Lambda implements Function0 {
    /**
     * Selects the action in invoke: 0 for back navigation, any other value for the factory.
     */
    public final int index;
    public final MainActivity activity;

    public AppStartupLambda(MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                mainActivity.getViewModel().goBack();
                return Unit.INSTANCE;
            default:
                Application application = mainActivity.getApplication();
                NullChecks.checkExpressionNotNull("getApplication(...)", application);
                // Initializers are keyed by Kotlin class, so a second entry for the same class is
                // refused with IllegalArgumentException instead of replacing the first.
                LinkedHashMap initializersByClass = new LinkedHashMap();
                IndexedFactory factory = new IndexedFactory(3, application);
                ClassReference classReference = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
                if (initializersByClass.containsKey(classReference)) {
                    throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + ClassNames.qualifiedName(classReference) + ".");
                }
                initializersByClass.put(classReference, new ViewModelInitializer(classReference, factory));
                Collection values = initializersByClass.values();
                NullChecks.checkParameterNotNull("initializers", values);
                // The zero-length array lets toArray allocate one of the right size, and a copy of
                // it becomes the factory's initializer list.
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]);
                return new InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
        }
    }
}
