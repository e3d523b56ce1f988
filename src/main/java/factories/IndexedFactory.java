package factories;

import android.app.Application;

import app.biometric.SessionViewModel;

import dev.quanotra.app.PlatformHttpRoundTrip;
import dev.quanotra.app.R;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import push.PushSettings;
import uniffi.chiffre_messagerie.FfiSession;

/**
 * The view model initializer (index 3): opens the core session on the app's private store and
 * builds the SessionViewModel around it.
 */
public final class IndexedFactory extends Lambda implements Function1 {
    public final int index;
    public final Application application;

    public IndexedFactory(int index, Application application) {
        super(1);
        this.index = index;
        this.application = application;
    }

    @Override
    public final Object invoke(Object creationExtras) {
        Application application = this.application;
        // The core keeps its files under filesDir/core; the biometric vault uses filesDir/biometrie.
        File dataDir = new File(application.getFilesDir(), "core");
        // The result of mkdirs is ignored; it is also false when the directory already exists.
        dataDir.mkdirs();
        // Each invoke opens a new FfiSession on the same directory.
        FfiSession session = new FfiSession(dataDir.getPath(), new PlatformHttpRoundTrip());
        PushSettings push = new PushSettings(application);
        // The same PushSettings instance is passed for both parameters, so they share one state.
        return new SessionViewModel(session, push, application.getPackageName(), application.getString(R.string.app_name), push);
    }
}
