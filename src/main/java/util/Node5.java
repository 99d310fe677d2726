package util;

public class Node5 {
}
