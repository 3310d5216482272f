package com.obtato.constructioncalculation;

import android.app.Application;
import android.content.Context;

import com.obtato.constructioncalculation.utils.SPManager;

/**
 * Holds the application context for the helpers and opens the settings store at start.
 */
public class ConstructionCalculatorApplication extends Application {
    private static Context context;
    public static String token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SPManager.init(context);
    }

    public static Context getContext() {
        return context;
    }
}
