package app.search;

public interface TextMarker {
}
