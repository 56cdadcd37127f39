/*
 * Combines three classes into one value for map lookups: two keys are equal when each position
 * holds equal classes, null matching null. The hash uses the same three in order, so swapping two
 * classes gives a different key.
 */
package util;

import java.util.Objects;

/** A map key made of three classes. */
public final class ClassKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second)
                && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
