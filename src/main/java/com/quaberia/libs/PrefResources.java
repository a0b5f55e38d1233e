package com.quaberia.libs;

/**
 * Holds array resource IDs as fixed int literals: an expression array, plus entries, summaries and
 * values for the pixel format and player preferences.
 */
public final class PrefResources {
    public final static int array_expression = 0x7f070000;
    public final static int pref_entries_pixel_format = 0x7f070001;
    public final static int pref_entries_player = 0x7f070002;
    public final static int pref_entry_summaries_pixel_format = 0x7f070003;
    public final static int pref_entry_summaries_player = 0x7f070004;
    public final static int pref_entry_values_pixel_format = 0x7f070005;
    public final static int pref_entry_values_player = 0x7f070006;
}
