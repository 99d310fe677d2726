package app.sampling;

public class ViewBounds {
}
