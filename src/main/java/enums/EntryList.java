package enums;

import java.util.AbstractList;

public final class EntryList<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E> {
    private final kotlin.enums.EnumEntries<E> entries;

    public EntryList(kotlin.enums.EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
