package com.zentevex.zss.section_chart;

import android.graphics.Color;

/**
 * The colours of a drawing's AutoCAD colour index (ACI): 1-9 the named colours (7, white on a
 * dark screen, is drawn black on the chart's light ground), 10-249 the hue wheel in 15-degree
 * steps with five shades, each full and half saturated, 250-255 the greys.
 */
public class ColorUtils {
    private static final int[][] NAMED = {{0, 0, 0}, {255, 0, 0}, {255, 255, 0}, {0, 255, 0}, {0, 255, 255},
            {0, 0, 255}, {255, 0, 255}, {0, 0, 0}, {128, 128, 128}, {192, 192, 192}};
    private static final float[] SHADES = {1f, 0.8f, 0.6f, 0.5f, 0.3f};

    /** {red, green, blue} of the colour index (its absolute value: a layer that is off is negative). */
    public static int[] toRgb(int aci) {
        aci = Math.abs(aci);
        if (aci < NAMED.length) {
            return NAMED[aci].clone();
        }
        int color;
        if (aci >= 250) {
            int grey = Math.min(255, 51 + (Math.min(aci, 255) - 250) * 41);
            color = Color.rgb(grey, grey, grey);
        } else {
            float hue = (aci / 10 - 1) * 15f;
            int shade = aci % 10;
            color = Color.HSVToColor(new float[]{hue, shade % 2 == 0 ? 1f : 0.5f, SHADES[shade / 2]});
        }
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    public static int toColor(int[] rgb) {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
