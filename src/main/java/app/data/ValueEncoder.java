package app.data;

/** The single value encoder shared by the classes registered in ExperimentParser's encoder. */
public final class ValueEncoder {
    public static final ValueEncoder INSTANCE = new ValueEncoder();

    /**
     * The constructor is private, so INSTANCE is the only encoder.
     */
    private ValueEncoder() {
    }
}
