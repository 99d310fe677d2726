package app.render2;

public class World5 {
}
