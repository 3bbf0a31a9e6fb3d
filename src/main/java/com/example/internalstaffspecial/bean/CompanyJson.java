package com.example.internalstaffspecial.bean;

/**
 * An id and a name shown as one row of a picker.
 */
public class CompanyJson {

    private String id;
    private String name;

    public CompanyJson(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
