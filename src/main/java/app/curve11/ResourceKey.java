package app.curve11;

public class ResourceKey<T> {
}
