/*
 * Callback that receives an item id when the item is selected or edited.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IListSelectListener
{
    void OnItemSelect(String id);

    void OnItemEdit(String id);
}
