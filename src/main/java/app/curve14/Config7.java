package app.curve14;

public class Config7 {
    public static Object config;
}
