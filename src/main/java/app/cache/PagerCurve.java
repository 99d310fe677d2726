package app.cache;

public class PagerCurve {
}
