package app.cache.loader;

public class CreatureModel<T> {
}
