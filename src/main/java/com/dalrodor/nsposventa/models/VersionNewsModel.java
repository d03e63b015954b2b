/*
 * Pairs two int resource identifiers, one for a description and one for a video, which the
 * constructor sets.
 */
package com.dalrodor.nsposventa.models;

public class VersionNewsModel {

    public int DescriptionResource;
    public int VideoResource;

    public VersionNewsModel(int descriptionResource, int videoResource) {
        DescriptionResource = descriptionResource;
        VideoResource = videoResource;
    }
}
