package grid.cells;

public class Cell {
}
