package app.render.curve;

public class ResourceStore {
}
