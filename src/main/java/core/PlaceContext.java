package core;

public class PlaceContext {
}
