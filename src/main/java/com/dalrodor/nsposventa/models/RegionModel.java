package com.dalrodor.nsposventa.models;

import java.util.List;

/**
 * Modelo que recibe información del webservice
 */

public class RegionModel {
    /**
     * Region returned for a zip code lookup.
     */
    public List<NeighborhoodModel> Neighborhoods;
    public StateModel State;
    public String Municipality;
    public String City;
}
