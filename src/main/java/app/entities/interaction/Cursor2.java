package app.entities.interaction;

public class Cursor2 {
}
