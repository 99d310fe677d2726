package app.curve16;

public class Jitter {
    private static int volume;
    private static int randomY;
    private static Object randomX;

    public static int getVolume() {
        return volume;
    }

    public static int getRandomY() {
        return randomY;
    }

    public static Object getRandomX() {
        return randomX;
    }
}
