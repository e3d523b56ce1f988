package enumutil;

import enums.EntryList;

public final class EntryLists {
    private EntryLists() {
    }

    public static <E extends Enum<E>> EntryList<E> of(E[] entries) {
        return new EntryList<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }
}
