package app.render.curve;

public class JsonAdapterRegistry {
}
