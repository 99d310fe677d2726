package app.curve20;

public class SearchTask3 {
}
