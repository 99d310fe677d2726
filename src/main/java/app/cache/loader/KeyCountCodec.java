package app.cache.loader;

public class KeyCountCodec {
}
