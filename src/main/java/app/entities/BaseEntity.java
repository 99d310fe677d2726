package app.entities;

public class BaseEntity {
}
