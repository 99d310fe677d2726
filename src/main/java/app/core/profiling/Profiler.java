package app.core.profiling;

/**
 * Profiling hooks; none are called yet.
 */
public class Profiler {
}
