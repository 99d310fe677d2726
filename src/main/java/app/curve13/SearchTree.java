package app.curve13;

public class SearchTree {
}
