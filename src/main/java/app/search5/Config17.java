package app.search5;

public class Config17 {
    public static boolean ALLOW;
}
