package view.render3;

public class Phases {
}
