package app4;

public class AttributeSupplierBuilder {
	public AttributeSupplierBuilder() {
	}
}
