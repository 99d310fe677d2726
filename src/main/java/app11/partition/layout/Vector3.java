package app11.partition.layout;

public class Vector3 {
}
