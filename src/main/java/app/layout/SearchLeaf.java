package app.layout;

public class SearchLeaf {
}
