package com.example.internalstaffspecial;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Keeps the application context for UiUtils.getContext() and sets up OkGo and Logger once.
 */
public class App extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        // OkGo must be initialised before the first request.
        OkGo.init(this);
        // Without an adapter Logger prints nothing (LogUtils.loggerE).
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
