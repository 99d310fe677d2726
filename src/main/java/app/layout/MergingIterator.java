package app.layout;

public class MergingIterator {
}
