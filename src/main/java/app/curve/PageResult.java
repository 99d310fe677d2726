package app.curve;

public class PageResult {
}
