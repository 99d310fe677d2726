package app;

public class BisectSearch {
}
