package app.render7;

public class Controller {
    public static Object random(Controller controller) {
        return null;
    }
}
