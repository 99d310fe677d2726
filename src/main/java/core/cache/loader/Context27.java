package core.cache.loader;

public class Context27 {
}
