package com.example.internalstaffspecial.bean;

/**
 * One product line of an agreement. Written to and read from JSON with Gson, so the field names
 * are the JSON keys.
 */
public class Product {

    private String name;
    private String model;
    /**
     * 单三相设备; may be null.
     */
    private String triphaseDevice;
    /**
     * 建筑面积; -1 when it was not asked for, null when absent from the JSON.
     */
    private Double area;
    private double price;
    private double number;
    private double total;

    public Product(String name, String model, String triphaseDevice, double area, double price, double number, double total) {
        this.name = name;
        this.model = model;
        this.triphaseDevice = triphaseDevice;
        this.area = area;
        this.price = price;
        this.number = number;
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getTriphaseDevice() {
        return triphaseDevice;
    }

    public Double getArea() {
        return area;
    }

    public double getPrice() {
        return price;
    }

    public double getNumber() {
        return number;
    }

    public double getTotal() {
        return total;
    }
}
