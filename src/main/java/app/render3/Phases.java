package app.render3;

public class Phases {
    public static final Phases NONE = new Phases();

    public static final Phases X = new Phases();

    public static final Phases Y = new Phases();

    public static final Phases Z = new Phases();
}
