package com.braderia.samagra.helper;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utility {

    private static final int COLUMN_WIDTH_DP = 180;

    /**
     * Grid columns that fit the screen width, at least two.
     */
    public static int getColumnsCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int columns = (int) (metrics.widthPixels / metrics.density / COLUMN_WIDTH_DP);
        return Math.max(2, columns);
    }
}
