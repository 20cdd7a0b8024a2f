/*
 * Stand-in for the mod's native library (the C++ game-side half, not in this repo): Robolectric
 * shadows of the native methods of Menu and Preferences. It hands out the feature lists and the
 * placeholder images, and records each change in order, as the game would receive it.
 */
package com.garmetix.game;

import android.content.Context;
import android.widget.TextView;

import com.garmetix.mods.Menu;
import com.garmetix.mods.Preferences;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

public class NativeLibrary {
    public static final List<Change> changes = new ArrayList<>();
    public static boolean gameLibLoaded = true;

    public static class Change {
        public final int featNum;
        public final String featName;
        public final int value;
        public final boolean bool;
        public final String str;

        Change(int featNum, String featName, int value, boolean bool, String str) {
            this.featNum = featNum;
            this.featName = featName;
            this.value = value;
            this.bool = bool;
            this.str = str;
        }

        @Override
        public String toString() {
            return featNum + " " + featName + " " + value + " " + bool + " " + str;
        }
    }

    public static Change last(int featNum) {
        for (int i = changes.size() - 1; i >= 0; i--) {
            if (changes.get(i).featNum == featNum) return changes.get(i);
        }
        return null;
    }

    @Implements(Preferences.class)
    public static class ShadowPreferences {
        @Implementation
        protected static void Changes(Context context, int featNum, String featName, int value, boolean bool, String str) {
            changes.add(new Change(featNum, featName, value, bool, str));
        }
    }

    @Implements(Menu.class)
    public static class ShadowMenu {
        static final String PNG_ICON = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mN4OVuOJMQwqmFUw/DVAAADn6IQUsiwuAAAAABJRU5ErkJggg==";
        static final String PNG_PROFILE_0 = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mNwaPhPEmIY1TCqYfhqAADkFb8Q/DmLjAAAAABJRU5ErkJggg==";
        static final String PNG_PROFILE_1 = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mNwPMxAEmIY1TCqYfhqAAB7YgQQFANj1AAAAABJRU5ErkJggg==";
        // Two frames, orange then blue, half a second each
        static final String GIF_BANNER = "R0lGODlhEAAIAPEAAOmbHlNo6AAAAP///yH/C05FVFNDQVBFMi4wAwEAAAAh+QQEMgAAACwAAAAAEAAIAAACSQQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgUAIfkEBDIAAAAsAAAAABAACAAAAklMmDBhwoQJEyZMmDBhwoQJEyZMmDBhwoQJEyZMmDBhwoQJEyZMmDBhwoQJEyZMmDBhwoQJEyZMmDBhwoQJEyZMmDBhwoQJEyYFADs=";

        @Implementation
        protected static String getImageBase64(int index) {
            return index == 27 ? GIF_BANNER : index == 1 ? PNG_PROFILE_1 : PNG_PROFILE_0;
        }

        @Implementation
        protected String Icon() {
            return PNG_ICON;
        }

        @Implementation
        protected String IconWebViewData() {
            return null;
        }

        @Implementation
        protected void Init(Context context, TextView title, TextView subTitle, TextView description) {
            title.setText("Mod Menu");
        }

        @Implementation
        protected String note() {
            return "Stand-in game library";
        }

        @Implementation
        protected boolean IsGameLibLoaded() {
            return gameLibLoaded;
        }

        @Implementation
        protected String[] SettingsList() {
            return new String[]{
                    "About",
                    "-1_DToggle_Save preferences_dsword_top",
                    "-3_DToggle_Expanded view_dsword_mid",
                    "-6_DButton_Back_dsword_mid",
                    "-7_DButton_Hide icon_dsword_bot"};
        }

        @Implementation
        protected String[] GetFeatureList() {
            return new String[]{
                    "Category_Currency",
                    "CreatePadTB_Pad_4_4",
                    "1_DToggle_Unlimited coins_dsword_top",
                    "2_DToggle_No ads_dsword_mid_True",
                    "-888888_DToggle_Always on_dsword_bot",
                    "3_DSeekBar_Coin multiplier_1_10_dsword_top",
                    "4_DButton_Add coins_dsword_mid",
                    "5_DInputValue_Coins_1000_dsword_top_Amount_Set_Button",
                    "6_DInputValue_Gems_dsword_tunggal_Amount_Apply_Toggle",
                    "7_DInputText_Shop name_dsword_mid_Name_Set_Button",
                    "8_DSpinner_Weather_Sunny,Rainy,Snowy_dsword_top_None_Go",
                    "9_DSpinner_Season_Spring,Summer,Autumn_dsword_mid_Toggle_On",
                    "10_DSpinner_Daytime_Morning,Noon,Night_dsword_bot_Button_Set",
                    "DCollapse_Advanced",
                    "CollapseAdd_11_DToggle_Fly_dsword_top",
                    "DCategory_Extras_top",
                    "12_DSeekBarColorPicker_ESP colour_dsword_mid",
                    "RichTextView_Tap a row to <b>change</b> it",
                    "RichWebView_<html><body>Web <i>text</i></body></html>"};
        }

        @Implementation
        protected String[] GetFeatureList2() {
            return new String[]{"20_DToggle_God mode_dsword_top", "21_DSeekBar_Run speed_1_5_dsword_bot"};
        }

        @Implementation
        protected String[] GetFeatureList3() {
            return new String[]{"30_DButton_Skip day_dsword_top", "31_DInputValue_Hour_dsword_bot_Hour_Set_None"};
        }

        @Implementation
        protected String[] GetFeatureList4() {
            return new String[]{"40_DToggle_Freeze NPCs_dsword_tunggal", "41_DSpinner_Mood_Calm,Angry_dsword_tunggal_None_Go"};
        }

        @Implementation
        protected String[] GetFeatureList5() {
            return new String[]{"50_DInputText_Staff name_dsword_tunggal_Name_Set_Toggle", "51_DButton_Hire all_dsword_tunggal"};
        }

        @Implementation
        protected String[] GetFeatureList6() {
            return new String[0];
        }
    }
}
