/*
 * Supplies the zero-argument initializer that UniffiLib.Companion's cleaner lazy delegate runs on
 * the first getCLEANER call, building the cleaner through Chiffre_messagerieKt.create with
 * UniffiCleaner.Companion.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UniffiCleanerProvider extends Lambda implements Function0 {
    public static final UniffiCleanerProvider INSTANCE = new UniffiCleanerProvider();

    public UniffiCleanerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final UniffiCleaner invoke() {
        return Chiffre_messagerieKt.create(UniffiCleaner.Companion);
    }
}
