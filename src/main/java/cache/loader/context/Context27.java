package cache.loader.context;

public class Context27 {
}
