package pattern;

public class CacheEntry {
}
