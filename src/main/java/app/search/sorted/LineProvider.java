package app.search.sorted;

public class LineProvider {
}
