/*
 * Holds seven int constants identifying array resources, numbered consecutively from 0x7f070000 to
 * 0x7f070006 in listing order; the class has no other members.
 */
package com.quaberia.ace;

public final class ArrayRes {
    public static final int array_expression=0x7f070000;
    public static final int pref_entries_pixel_format=0x7f070001;
    public static final int pref_entries_player=0x7f070002;
    public static final int pref_entry_summaries_pixel_format=0x7f070003;
    public static final int pref_entry_summaries_player=0x7f070004;
    public static final int pref_entry_values_pixel_format=0x7f070005;
    public static final int pref_entry_values_player=0x7f070006;
  }
