package app.layout;

public class SearchMode {
}
