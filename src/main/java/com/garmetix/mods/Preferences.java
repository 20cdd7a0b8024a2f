/*
 * Keeps feature values in a per-package SharedPreferences file keyed by feature number, and
 * forwards every change to the native Changes call. The static context must be set before any
 * static method runs, because each one builds a new Preferences from it. loadPref gates every
 * write and most reads. Feature -1 is also copied into loadPref and feature -3 into isExpanded
 * whenever they change.
 */
package com.garmetix.mods;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    static Context context;
    static boolean loadPref; // Save preferences (-1) is on
    static boolean isExpanded; // Expanded view (-3) is on

    private final SharedPreferences sharedPreferences;

    private Preferences(Context context) {
        // The file name is the package name plus "_mod_menu", so the package com.garmetix.mods
        // gets com.garmetix.mods_mod_menu.
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_mod_menu", Context.MODE_PRIVATE);
    }

    public static Preferences with(Context context) {
        return new Preferences(context);
    }

    //Hands every change to the game
    static native void Changes(Context context, int featNum, String featName, int value, boolean bool, String str);

    public static void changeFeatureInt(String featName, int featNum, int value) {
        Changes(context, featNum, featName, value, false, null);
        // The native side is told first; the value is stored only while loadPref is on, under the
        // feature number as text, e.g. 5 becomes key "5".
        if (loadPref) with(context).sharedPreferences.edit().putInt(String.valueOf(featNum), value).apply();
    }

    public static void changeFeatureString(String featName, int featNum, String str) {
        Changes(context, featNum, featName, 0, false, str);
        if (loadPref) with(context).sharedPreferences.edit().putString(String.valueOf(featNum), str).apply();
    }

    public static void changeFeatureBool(String featName, int featNum, boolean bool) {
        // The flags are set before the save check below, so when -1 is turned off loadPref is
        // already false and that change is not written here.
        if (featNum == -1) loadPref = bool;
        if (featNum == -3) isExpanded = bool;
        Changes(context, featNum, featName, 0, bool, null);
        if (loadPref) with(context).writeBoolean(featNum, bool);
    }

    public static void changeFeatureBoolInt(String featName, int featNum, int value, Boolean bool) {
        // Sends value and flag together and stores nothing, unlike the other change methods.
        Changes(context, featNum, featName, value, bool, null);
    }

    //The settings rows (-1, -3) load their saved value whether or not saving is on
    public static boolean loadPrefBool(String featName, int featNum, boolean bDef) {
        boolean bool = bDef;
        // Features -1 and -3 are read from the file even while saving is off; any other feature
        // keeps bDef unless saving is on.
        if (loadPref || featNum == -1 || featNum == -3) {
            bool = with(context).sharedPreferences.getBoolean(String.valueOf(featNum), bDef);
        }
        // The loaded value is passed through changeFeatureBool, so the native side hears it and,
        // for -1, loadPref is set from it.
        changeFeatureBool(featName, featNum, bool);
        return bool;
    }

    public static int loadPrefInt(String featName, int featNum) {
        // loadPrefInt2 gives 0 when saving is off, and in that case the native side is not told.
        int value = loadPrefInt2(featName, featNum);
        if (loadPref) changeFeatureInt(featName, featNum, value);
        return value;
    }

    public static int loadPrefInt2(String featName, int featNum) {
        // A key that was never stored reads as 0.
        return loadPref ? with(context).sharedPreferences.getInt(String.valueOf(featNum), 0) : 0;
    }

    public void writeBoolean(int featNum, boolean value) {
        sharedPreferences.edit().putBoolean(String.valueOf(featNum), value).apply();
    }

    public void clear() {
        // Removes every stored key, the -1 and -3 settings included.
        sharedPreferences.edit().clear().apply();
    }
}
