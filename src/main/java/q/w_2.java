package q;

/** A read listener: a(value). */
public interface w_2 {
    void a(Object value);
}
