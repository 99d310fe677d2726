package app;

public class Context5 {
}
