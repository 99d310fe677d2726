package app.render2;

public class Predicates2 {
}
