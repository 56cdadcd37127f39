package report;

/** A rollout variant with the parameter it sets and the template version it came from. */
public final class RolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final Long templateVersion;

    /**
     * templateVersion is a boxed Long and may be null; every field is stored as given, without
     * checks.
     */
    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue,
            Long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
