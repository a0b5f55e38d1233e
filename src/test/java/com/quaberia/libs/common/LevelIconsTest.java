/*
 * LevelIcons maps a level to a drawable named img_level_icon_NN. Levels are clamped to 0..50, so
 * 75 gives 50, -3 gives 00 and 17 stays 17. parseLevelIcon falls back to 00 for text that is not a
 * number. iconName turns the returned resource id back into its entry name.
 */
package com.quaberia.libs.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelIconsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String iconName(int id) {
        return context.getResources().getResourceEntryName(id);
    }

    @Test
    public void levelsAreClampedToTheBundledIcons() {
        assertEquals("img_level_icon_50", iconName(LevelIcons.getLevelIcon(75)));
        assertEquals("img_level_icon_00", iconName(LevelIcons.getLevelIcon(-3)));
        assertEquals("img_level_icon_17", iconName(LevelIcons.getLevelIcon(17)));
        // The drawable lookup clamps too, so 75 still finds an icon.
        assertNotNull(LevelIcons.getLevelDrawable(context, 75));
    }

    @Test
    public void unreadableLevelsGiveTheFirstIcon() {
        assertEquals("img_level_icon_00", iconName(LevelIcons.parseLevelIcon("abc")));
        assertEquals("img_level_icon_42", iconName(LevelIcons.parseLevelIcon("42")));
    }
}
