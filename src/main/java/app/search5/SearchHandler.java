package app.search5;

public class SearchHandler {
}
