package T;

/** SnapshotStateList, as a list. */
public interface s_2 extends java.util.List {
}
