package app.curve;

public class Controller {
}
