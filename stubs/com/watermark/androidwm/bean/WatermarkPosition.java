// Stand-in for AndroidWM (com.huangyz0918:androidwm), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.watermark.androidwm.bean;

/**
 * Where a watermark goes: x and y are fractions (0..1) of the background's width and height for
 * the watermark's top-left corner; rotation is in degrees around that corner.
 */
public class WatermarkPosition {
    private double positionX;
    private double positionY;
    private double rotation;

    public WatermarkPosition(double positionX, double positionY) {
        this(positionX, positionY, 0);
    }

    public WatermarkPosition(double positionX, double positionY, double rotation) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.rotation = rotation;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public double getRotation() {
        return rotation;
    }

    public WatermarkPosition setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }
}
