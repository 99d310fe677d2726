package app.render;

public class Phase4 {
}
