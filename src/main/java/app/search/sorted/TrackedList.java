package app.search.sorted;

public class TrackedList {
}
