package app.aim;

public class CurvePath {
    public static CurvePath empty;

    public static CurvePath getEmpty() {
        return empty;
    }
}
