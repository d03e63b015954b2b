/*
 * Selects regular or graphic printing, with codes 0 and 1 matching declaration order.
 */
package com.dalrodor.nsposventa.entities.devices;

public enum EPrintMethod {
    REGULAR(0),
    GRAPHIC(1);

    public int value;
    private EPrintMethod(int value){
        this.value = value;
    }
}
