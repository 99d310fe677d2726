package app.cache.loader;

public class BaseEntity {
}
