package pool;

import java.util.ArrayList;

/**
 * One group of a grouped linked map: the values stored under key, linked into a circular list of
 * groups. A null key marks the list's sentinel head. Equality is identity.
 */
public final class LinkedEntry {
    public final Object key;
    /** Created on the first value. */
    public ArrayList values;
    /**
     * next and prev are never null, since a fresh entry points at itself.
     */
    public LinkedEntry next;
    public LinkedEntry prev;

    /**
     * Equality is not overridden, so two entries with equal keys are still different groups.
     */
    public LinkedEntry(Object key) {
        this.key = key;
        // A lone entry is a list of one, so unlinking it before linking is harmless.
        this.next = this;
        this.prev = this;
    }
}
