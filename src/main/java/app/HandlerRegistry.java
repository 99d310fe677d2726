package app;

public class HandlerRegistry {
}
