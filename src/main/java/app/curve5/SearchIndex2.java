package app.curve5;

public class SearchIndex2 {
}
