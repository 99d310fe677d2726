package storage;

public class CacheHolder {
}
