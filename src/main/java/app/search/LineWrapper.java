package app.search;

public class LineWrapper {
}
