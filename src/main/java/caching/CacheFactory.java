package caching;

public class CacheFactory {
}
