package common;

public class Constants2 {
}
