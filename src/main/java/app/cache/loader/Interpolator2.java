package app.cache.loader;

public class Interpolator2 {
}
