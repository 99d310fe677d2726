package app;

public class Batch {
}
