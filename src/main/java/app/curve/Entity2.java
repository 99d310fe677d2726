package app.curve;

public interface Entity2 {
}
