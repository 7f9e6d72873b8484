/*
 * onCreate runs $define, wrapping any failure in RuntimeException, and then raises Initialize with
 * the form as component, so the property thunks have run before Initialize handlers.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Stand-in for App Inventor's components runtime Form: the Activity each screen extends. It builds
 * the screen with $define, raises the form's Initialize and ErrorOccurred events, opens another
 * screen by name, and holds the designer-property setters the screens' thunks call, each one
 * Android call.
 */
public abstract class Form extends Activity implements Component
{

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            $define();
        }
        catch(Throwable throwable)
        {
            throw new RuntimeException(throwable);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define()
        throws Throwable;

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object args[]);

    /**
     * Opens the screen of that name, a class in this form's own Java package.
     */
    public void switchForm(String formName)
    {
        startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + formName));
    }

    /**
     * What a component calls to report an error: raises this form's ErrorOccurred event.
     */
    public void ErrorOccurred(Component component, String functionName, int errorNumber, String message)
    {
        EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message);
    }

    public void AppName(String appName)
    {
        setTaskDescription(new ActivityManager.TaskDescription.Builder().setLabel(appName).build());
    }

    public void Title(String title)
    {
        setTitle(title);
    }

    public void BackgroundColor(int argb)
    {
        getWindow().setBackgroundDrawable(new ColorDrawable(argb));
    }

    public void ScreenOrientation(int orientation)
    {
        setRequestedOrientation(orientation);
    }

    public void PrimaryColorDark(int argb)
    {
        getWindow().setStatusBarColor(argb);
    }

    public void NavigationBarColor(int argb)
    {
        getWindow().setNavigationBarColor(argb);
    }

    public void NavigationBarDividerColor(int argb)
    {
        getWindow().setNavigationBarDividerColor(argb);
    }

    public void KeepScreenOn(boolean keepScreenOn)
    {
        getWindow().setFlags(keepScreenOn ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void VolumeControlStream(int stream)
    {
        setVolumeControlStream(stream);
    }

    public void SoftInputMode(int mode)
    {
        getWindow().setSoftInputMode(mode);
    }

    public void ShowWhenLocked(boolean showWhenLocked)
    {
        setShowWhenLocked(showWhenLocked);
    }

    public void RecentsScreenshotEnabled(boolean enabled)
    {
        setRecentsScreenshotEnabled(enabled);
    }
}
