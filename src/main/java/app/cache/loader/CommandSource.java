package app.cache.loader;

public class CommandSource {
}
