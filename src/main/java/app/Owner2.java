package app;

public class Owner2 {
}
