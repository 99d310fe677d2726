package app.render.curve;

public class QueryEntry {
}
