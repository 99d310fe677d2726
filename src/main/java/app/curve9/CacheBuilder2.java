package app.curve9;

public class CacheBuilder2 {
}
