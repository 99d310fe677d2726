package app.entity;

public class Anchor4 {
}
