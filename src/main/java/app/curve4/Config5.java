package app.curve4;

public class Config5 {
}
