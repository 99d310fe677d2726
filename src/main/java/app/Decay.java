package app;

public class Decay {
}
