/*
 * Callback for a selected settings item with its code and image resource, and for closing.
 */
package com.dalrodor.nsposventa.interfaces;

import com.dalrodor.nsposventa.enums.ESettingsPOS;

public interface IUserSettingsListener
{
    void onSettingsItemSelected(ESettingsPOS settingItem, int itemCode, int imageRes);

    void onCloseFragment(int id, int imageRes);
}
