package app9;

public class Jitter {
}
