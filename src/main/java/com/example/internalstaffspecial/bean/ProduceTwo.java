/*
 * Pairs a model string with a supportInfo string; both are set through the constructor and can be
 * replaced later through setters, and nothing validates either value.
 */
package com.example.internalstaffspecial.bean;

public class ProduceTwo {
    private String model;
    private String supportInfo;

    public ProduceTwo(String model, String supportInfo) {
        this.model = model;
        this.supportInfo = supportInfo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSupportInfo() {
        return supportInfo;
    }

    public void setSupportInfo(String supportInfo) {
        this.supportInfo = supportInfo;
    }
}
