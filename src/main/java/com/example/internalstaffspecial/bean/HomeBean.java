/*
 * Pairs a room area with a unit load as two mutable doubles; the class stores them but never
 * multiplies or otherwise combines them.
 */
package com.example.internalstaffspecial.bean;

public class HomeBean {
    private double roomArea;
    private double unitLoad;

    /**
     * No no-argument constructor exists, so both values must be supplied when an instance is
     * created.
     */
    public HomeBean(double roomArea, double unitLoad) {
        this.roomArea = roomArea;
        this.unitLoad = unitLoad;
    }

    public double getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(double roomArea) {
        this.roomArea = roomArea;
    }

    public double getUnitLoad() {
        return unitLoad;
    }

    public void setUnitLoad(double unitLoad) {
        this.unitLoad = unitLoad;
    }
}
