/*
 * Builds the UniffiLib singleton for UniffiLib.Companion's lazy delegate: loads the library once
 * as IntegrityCheckingUniffiLib for uniffiCheckContractApiVersion and uniffiCheckApiChecksums,
 * then again as UniffiLib, and registers the FfiHttpRoundTrip callbacks before returning it.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.functions.Function0;

import jvm.NullChecks;
import kotlin.jvm.internal.Lambda;

import com.sun.jna.Native;

final class UniffiLibProvider extends Lambda implements Function0 {
    public static final UniffiLibProvider INSTANCE = new UniffiLibProvider();

    public UniffiLibProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final UniffiLib invoke() {
        IntegrityCheckingUniffiLib integrityCheckingUniffiLib = Native.load(Chiffre_messagerieKt.findLibraryName("chiffre_messagerie"), IntegrityCheckingUniffiLib.class);
        NullChecks.checkExpressionNotNull("load(...)", integrityCheckingUniffiLib);
        Chiffre_messagerieKt.uniffiCheckContractApiVersion(integrityCheckingUniffiLib);
        Chiffre_messagerieKt.uniffiCheckApiChecksums(integrityCheckingUniffiLib);
        // Reached only after both check calls return normally, so a failing check leaves no
        // binding loaded as UniffiLib.
        UniffiLib uniffiLib = Native.load(Chiffre_messagerieKt.findLibraryName("chiffre_messagerie"), UniffiLib.class);
        NullChecks.checkExpressionNotNull("load(...)", uniffiLib);
        uniffiCallbackInterfaceFfiHttpRoundTrip.INSTANCE.register(uniffiLib);
        return uniffiLib;
    }
}
