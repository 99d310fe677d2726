package app.aim;

public class SearchIndex {
}
