/*
 * Callbacks for a touch point and for a code with its value.
 */
package com.zentevex.zss.cad_lofting.view;

public  interface FloatFragInterface {
     void onImageViewTouch(int x, int y);

     void onReceive(int code, int value);
}
