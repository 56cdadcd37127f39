package engine;

/** Which data a load caches on disk; see DiskStrategyImpl. */
public interface DiskStrategy {
}
