package app.aim;

public class CurveTracker {
}
