package app2.context;

public class Context25 {
}
