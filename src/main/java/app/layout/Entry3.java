package app.layout;

public class Entry3 {
}
