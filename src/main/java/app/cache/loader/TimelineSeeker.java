package app.cache.loader;

public class TimelineSeeker {
}
