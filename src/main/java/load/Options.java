package load;

/** Load options: option values by option key. */
public final class Options extends androidx.collection.ArrayMap<Object, Object> {
}
