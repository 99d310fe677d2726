package app3;

public interface CacheEntry {
}
