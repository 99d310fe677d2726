package app.search;

public interface LineRenderer {
}
