package com.zentevex.zss.cad_lofting.view;

/**
 * Receives a chosen entry as a name and an integer value.
 */
public interface DialogLayerList$OnMenuItemClick<T> {
    void onItemClick(String name, int value);
}
