/*
 * Lists six trust states, from TRUSTED through UNVERIFIED_FROM_MESSAGE, two of which start with
 * INVALID. getEntries returns a list built once from values(), in declaration order.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

public enum FfiTrustStatus {
    TRUSTED,
    UNKNOWN_ADMIN,
    INDEPENDENT_VALID,
    INVALID_TAMPERED,
    INVALID_EXPIRED,
    UNVERIFIED_FROM_MESSAGE;

    private static final EnumEntries<FfiTrustStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static EnumEntries<FfiTrustStatus> getEntries() {
        return $ENTRIES;
    }
}
