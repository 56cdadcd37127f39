package model;

import java.util.ArrayList;
import java.util.function.Function;

/** Builds the model loaders registered for a model class. */
public final class LoaderFactory {
    /** A registration: loaders for models of modelClass (and its subclasses) come from factory. */
    public static final class Entry {
        public final Class modelClass;
        public final Function<LoaderFactory, Object> factory;

        public Entry(Class modelClass, Function<LoaderFactory, Object> factory) {
            this.modelClass = modelClass;
            this.factory = factory;
        }
    }

    /** The pool the built loaders share; factories reach it through this object. */
    public final androidx.core.util.Pools.Pool pool;
    /** Registrations in the order they were added. */
    public final ArrayList<Entry> entries = new ArrayList<>();

    public LoaderFactory(androidx.core.util.Pools.Pool pool) {
        this.pool = pool;
    }

    /** A new loader from each registration that handles cls, in registration order. */
    public synchronized ArrayList build(Class cls) {
        // The list is empty when no registration matches.
        ArrayList loaders = new ArrayList<>();
        for (Entry entry : entries) {
            // isAssignableFrom accepts cls itself and its subclasses, so a registration for Object
            // matches every model.
            if (entry.modelClass.isAssignableFrom(cls)) {
                // Every call builds fresh loaders; no loader is shared between calls.
                loaders.add(entry.factory.apply(this));
            }
        }
        return loaders;
    }
}
