package app.span;

public class Range {
}
