package app.animation.curve;

public class TargetEntity {
}
