/*
 * Lists the three states an outbox entry can be in, declared in the order PENDING, SENT, FAILED.
 * getEntries returns a list built once from values() when the enum initializes.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

public enum FfiOutboxStatus {
    PENDING,
    SENT,
    FAILED;

    /**
     * Built once from values() and reused, so getEntries creates no new array on each call.
     */
    private static final EnumEntries<FfiOutboxStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static EnumEntries<FfiOutboxStatus> getEntries() {
        return $ENTRIES;
    }
}
