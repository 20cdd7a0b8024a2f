package com.garmetix.mods;

import android.app.Activity;
import android.content.Context;

public class Main {

    //Called by the game with its Activity, or with a service's context for the overlay
    public static void Start(Context context) {
        System.loadLibrary("mods");
        Menu menu = new Menu(context);
        // An Activity uses its own window manager. Any other context, including the Application,
        // takes the window-service branch.
        if (context instanceof Activity) {
            menu.SetWindowManagerActivity();
        } else {
            menu.SetWindowManagerWindowService();
        }
        menu.ShowMenu();
    }
}
