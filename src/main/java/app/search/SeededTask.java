package app.search;

public class SeededTask {
}
