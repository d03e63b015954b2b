package com.dalrodor.nsposventa.models;

/**
 * Representa la información del Barrio
 */
public class NeighborhoodModel {
    public String Name;

    public NeighborhoodModel() {}

    public NeighborhoodModel(String name) {

        // The no-argument constructor leaves Name null.
        Name = name;
    }
}
