package app12.entity.living;

public class Thrower {
}
