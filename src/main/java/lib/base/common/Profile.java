package lib.base.common;

/** The profiling hooks under another name: those of Profiler. */
public class Profile extends Profiler {
}
