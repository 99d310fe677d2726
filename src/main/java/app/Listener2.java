package app;

public class Listener2 {
}
