package v;

/** A gesture event handed to a pointer-input node. */
public interface m_2 {
}
