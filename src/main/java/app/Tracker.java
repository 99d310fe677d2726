package app;

public class Tracker {
}
