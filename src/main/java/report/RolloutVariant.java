package report;

/** The variant of a rollout an assignment names; the callers only pass it along. */
public class RolloutVariant {
}
