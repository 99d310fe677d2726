package app.sampling;

public class TableAdapter {
}
