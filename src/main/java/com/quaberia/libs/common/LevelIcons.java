/*
 * Maps a numeric level to a drawable resource id from a 51-entry table whose index equals the
 * level (0 to 50), clamping values outside that range. The string parser and the Drawable loader
 * both build on the same lookup.
 */
package com.quaberia.libs.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.quaberia.libs.DrawableRes;

public class LevelIcons {
    /**
     * Must equal the last index of levelIcons; if the table grows or shrinks without updating
     * this, lookups either skip entries or leave the array.
     */
    private static final int maxLevel = 50;

    /**
     * Out-of-range levels are clamped, so the index never leaves the table.
     */
    public static int getLevelIcon(int level) {
        // Examples: -3 maps to index 0, 72 maps to 50, and 17 stays at 17.
        return levelIcons[level >= 0 ? (level <= maxLevel ? level : maxLevel) : 0];
    }

    public static int parseLevelIcon(String level) {
        int lv = 0;
        try {
            // A null, blank or non-numeric string such as " 5" or "abc" makes parseInt throw
            // before lv is reassigned.
            lv = Integer.parseInt(level);
            lv = getLevelIcon(lv);
        }catch(Exception e) {
            e.printStackTrace();
            // lv is still 0 here because parseInt threw before assigning, so unparsable input
            // yields the level-0 icon.
            lv = levelIcons[lv];
        }

        return lv;
    }
    public static Drawable getLevelDrawable(Context context, int level) {
        // Goes through getLevelIcon, so the same clamping applies before the resource is loaded.
        return context.getResources().getDrawable(getLevelIcon(level));
    }

    /**
     * Position matters: entry i is the icon for level i.
     */
    private static final int[] levelIcons = {
            DrawableRes.img_level_icon_00, //0
            DrawableRes.img_level_icon_01, //1
            DrawableRes.img_level_icon_02, //2
            DrawableRes.img_level_icon_03, //3
            DrawableRes.img_level_icon_04, //4
            DrawableRes.img_level_icon_05, //5
            DrawableRes.img_level_icon_06, //6
            DrawableRes.img_level_icon_07, //7
            DrawableRes.img_level_icon_08, //8
            DrawableRes.img_level_icon_09, //9
            DrawableRes.img_level_icon_10, //10
            DrawableRes.img_level_icon_11, //11
            DrawableRes.img_level_icon_12, //12
            DrawableRes.img_level_icon_13, //13
            DrawableRes.img_level_icon_14, //14
            DrawableRes.img_level_icon_15, //15
            DrawableRes.img_level_icon_16, //16
            DrawableRes.img_level_icon_17, //17
            DrawableRes.img_level_icon_18, //18
            DrawableRes.img_level_icon_19, //19
            DrawableRes.img_level_icon_20, //20
            DrawableRes.img_level_icon_21, //21
            DrawableRes.img_level_icon_22, //22
            DrawableRes.img_level_icon_23, //23
            DrawableRes.img_level_icon_24, //24
            DrawableRes.img_level_icon_25, //25
            DrawableRes.img_level_icon_26, //26
            DrawableRes.img_level_icon_27, //27
            DrawableRes.img_level_icon_28, //28
            DrawableRes.img_level_icon_29, //29
            DrawableRes.img_level_icon_30, //30
            DrawableRes.img_level_icon_31, //31
            DrawableRes.img_level_icon_32, //32
            DrawableRes.img_level_icon_33, //33
            DrawableRes.img_level_icon_34, //34
            DrawableRes.img_level_icon_35, //35
            DrawableRes.img_level_icon_36, //36
            DrawableRes.img_level_icon_37, //37
            DrawableRes.img_level_icon_38, //38
            DrawableRes.img_level_icon_39, //39
            DrawableRes.img_level_icon_40, //40
            DrawableRes.img_level_icon_41, //41
            DrawableRes.img_level_icon_42, //42
            DrawableRes.img_level_icon_43, //43
            DrawableRes.img_level_icon_44, //44
            DrawableRes.img_level_icon_45, //45
            DrawableRes.img_level_icon_46, //46
            DrawableRes.img_level_icon_47, //47
            DrawableRes.img_level_icon_48, //48
            DrawableRes.img_level_icon_49, //49
            DrawableRes.img_level_icon_50, //50
    };
}
