package render.chunk;

public class ConfiguredCarver<T> {
}
