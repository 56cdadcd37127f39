package encoding;

import app.data.ValueEncoder;

import java.util.HashMap;
import java.util.Map;

/** Collects the value encoder registered for each class. */
public final class EncoderBuilder {
    public final Map<Class<?>, ValueEncoder> encoders = new HashMap<>();

    public void register(Class<?> type, ValueEncoder encoder) {
        // A second registration for the same class replaces the first.
        encoders.put(type, encoder);
    }
}
