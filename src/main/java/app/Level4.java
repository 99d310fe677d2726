package app;

public class Level4 {
}
