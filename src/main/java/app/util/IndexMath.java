package app.util;

public class IndexMath {
}
