/*
 * Describes a background image: where it is found, its EBackground type, whether it is local, and
 * whether it is the one selected.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.enums.EBackground;

public class BackgroundModel {

    //#region properties
    public String BackgroundId;
    public String Uri;
    public EBackground ImageType;
    public boolean IsLocal;
    public boolean IsSelected;
    //#endregion

    public BackgroundModel() {
        // Only the id is set, to the empty string; Uri and ImageType stay null and both flags
        // false.
        BackgroundId = "";
    }

    public BackgroundModel(String backgroundId, String uri, EBackground imageType, boolean isLocal, boolean isSelected) {
        BackgroundId = backgroundId;
        Uri = uri;
        ImageType = imageType;
        IsLocal = isLocal;
        IsSelected = isSelected;
    }
}
