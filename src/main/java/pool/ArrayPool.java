package pool;

/** Hands out reusable arrays. */
public interface ArrayPool {
    /** An array of arrayClass (e.g. byte[].class) with at least size elements. */
    Object get(int size, Class arrayClass);
}
