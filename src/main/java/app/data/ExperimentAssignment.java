/*
 * Holds one parsed experiment assignment in five final fields set once by the constructor. Each
 * argument is copied straight into its field with no checks, so null strings are stored as given.
 */
package app.data;

/** One parsed experiment assignment: the concrete value class behind ExperimentParser. */
public final class ExperimentAssignment extends ExperimentParser {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    /**
     * The argument order matches the field order, and the version is a long rather than an int.
     */
    public ExperimentAssignment(
            String rolloutId,
            String parameterKey,
            String parameterValue,
            String variantId,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
