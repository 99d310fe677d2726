package app.curve20;

public class Kernel2 {
}
