package app.cache.loader;

public class CurveSource {
}
