package util;

public class Samples {
}
