package render4;

public class CacheEntry4 {
}
