package util;

public class Util2 {
}
