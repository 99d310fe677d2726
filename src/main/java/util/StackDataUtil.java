package util;

public class StackDataUtil {
}
