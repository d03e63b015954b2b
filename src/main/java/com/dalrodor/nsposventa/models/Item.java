/*
 * Pairs a string key with a string value held in ItemObject.
 */
package com.dalrodor.nsposventa.models;

public class Item {
    public String ItemKey;
    public String ItemObject;

    public Item() {
    }

    public Item(String itemKey, String itemObject) {
        ItemKey = itemKey;
        ItemObject = itemObject;
    }
}
