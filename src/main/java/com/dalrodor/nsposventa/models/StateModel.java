package com.dalrodor.nsposventa.models;

/**
 * Modelo del Estado
 */
public class StateModel {
    /**
     * State returned inside RegionModel.State.
     */
    public String StateId;
    public String Name;
}
