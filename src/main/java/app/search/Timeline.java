package app.search;

public class Timeline {
}
