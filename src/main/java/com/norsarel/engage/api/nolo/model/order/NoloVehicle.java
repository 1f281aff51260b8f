/*
 * Holds make, model and colour, set once by the public constructor; the private no-argument
 * constructor keeps outside code from building an empty one.
 */
package com.norsarel.engage.api.nolo.model.order;

/**
 * The car a curbside customer arrives in.
 */
public class NoloVehicle {
    private String make;
    private String model;
    private String color;

    private NoloVehicle() {
    }

    public NoloVehicle(String make, String model, String color) {
        this.make = make;
        this.model = model;
        this.color = color;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }
}
