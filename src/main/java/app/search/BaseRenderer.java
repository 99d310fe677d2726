package app.search;

public abstract class BaseRenderer {
}
