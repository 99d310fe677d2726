package core.cache.loader;

public class IntBlockProperty {
}
