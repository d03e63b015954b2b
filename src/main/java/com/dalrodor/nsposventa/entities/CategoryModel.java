/*
 * Pairs a category id with its name; the empty constructor sets the id to the empty string.
 */
package com.dalrodor.nsposventa.entities;

public class CategoryModel {

    //#region properties
    public String CategoryId;
    public String Name;
    //#endregion

    public CategoryModel() {
        CategoryId = "";
    }

    public CategoryModel(String categoryId, String name) {
        CategoryId = categoryId;
        Name = name;
    }

}
