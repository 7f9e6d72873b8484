/*
 * Posts itself to the form's main looper every interval while enabled, raising Timer on each run.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;

/**
 * Stand-in for App Inventor's components runtime Clock: a timer on the form's main thread that
 * raises Timer every TimerInterval milliseconds while TimerEnabled.
 */
public class Clock implements Component, Runnable
{

    private final Handler handler;
    private int interval = 1000;
    private boolean enabled = true;

    public Clock(Form container)
    {
        handler = new Handler(container.getMainLooper());
        TimerEnabled(enabled);
    }

    public void TimerInterval(int interval)
    {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    public void TimerEnabled(boolean enabled)
    {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if(enabled)
            handler.postDelayed(this, interval);
    }

    public void run()
    {
        handler.postDelayed(this, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
