/*
 * Builds the app's first screen. $define registers Clock1, its Timer handler and eleven property
 * thunks, then hands over to ScreenForm.$define, which creates Clock1, runs Clock1's thunk and
 * then the others in the order added. About three seconds after creation the Timer handler stops
 * the clock and opens the next screen. Every procedure is a ModuleMethod on the shared frame, told
 * apart only by its selector number.
 */
package com.teldevex.Kalamer_sakti;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.view.WindowManager;

import com.google.appinventor.components.runtime.Clock;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The launcher screen, a splash: its thunks set its designer properties and Clock1's interval, and
 * when that interval passes, Clock1$Timer stops Clock1 and opens the screen "yesterday". Its
 * Scheme-callable procedures are called through Screen1$frame by selector number.
 */
public class Screen1 extends ScreenForm
{

    /**
     * The screen whose properties the static thunks set: the one $define builds.
     */
    static Screen1 $instance;

    /**
     * Must stay public and carry the component's name, since ScreenForm.$define assigns it by
     * reflection through getField, which sees public fields only.
     */
    public Clock Clock1;

    /**
     * Selectors 15 and 17 to 28 sit beside ScreenForm's 1 to 14 and 16 in the same frame; 16 is
     * taken by $define, so the numbering skips it.
     */
    final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 15, "lambda2");
    final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 17, "lambda3");
    final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 18, "lambda4");
    final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 19, "lambda5");
    final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 20, "lambda6");
    final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 21, "lambda7");
    final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 22, "lambda8");
    final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 23, "lambda9");
    final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 24, "lambda10");
    final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 25, "lambda11");
    final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 26, "lambda12");
    final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 27, "lambda13");
    final ModuleMethod Clock1$Timer = new ModuleMethod(frame, 28, "Clock1$Timer");

    public Screen1()
    {
        // Java requires the super call first, so the frame can only be linked back to this screen
        // through $main once the screen exists.
        super(new Screen1$frame());
        ((Screen1$frame)frame).$main = this;
    }

    public void $define()
        throws Throwable
    {
        // Set before anything else because every static thunk below writes through $instance, and
        // super.$define runs them.
        $instance = this;
        // Container "Screen1" resolves because ScreenForm.$define binds the screen under its class
        // name before creating components; lambda$Fn13 runs only after all components exist.
        addToComponents(Symbol.valueOf("Screen1"), Clock.class, Symbol.valueOf("Clock1"), lambda$Fn13);
        addToEvents(Symbol.valueOf("Clock1"), Symbol.valueOf("Timer"));
        // Bound as Clock1$Timer because lookupHandler joins component and event names with a
        // dollar sign.
        addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), Clock1$Timer);
        addToFormDoAfterCreation(lambda$Fn2);
        addToFormDoAfterCreation(lambda$Fn3);
        addToFormDoAfterCreation(lambda$Fn4);
        addToFormDoAfterCreation(lambda$Fn5);
        addToFormDoAfterCreation(lambda$Fn6);
        addToFormDoAfterCreation(lambda$Fn7);
        addToFormDoAfterCreation(lambda$Fn8);
        addToFormDoAfterCreation(lambda$Fn9);
        addToFormDoAfterCreation(lambda$Fn10);
        addToFormDoAfterCreation(lambda$Fn11);
        addToFormDoAfterCreation(lambda$Fn12);
        // Must come last: it consumes the lists filled above, and the after-creation thunks run in
        // the order added, Fn2 to Fn12.
        super.$define();
    }

    static Object lambda2()
    {
        $instance.AppName("Kalamer sakti");
        return Values.empty;
    }

    static Object lambda3()
    {
        $instance.Title("Kalamer sakti");
        return Values.empty;
    }

    static Object lambda4()
    {
        $instance.BackgroundColor(0xFF3F51B5);
        return Values.empty;
    }

    static Object lambda5()
    {
        $instance.ScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return Values.empty;
    }

    static Object lambda6()
    {
        $instance.PrimaryColorDark(0xFF303F9F);
        return Values.empty;
    }

    static Object lambda7()
    {
        $instance.NavigationBarColor(0xFF3F51B5);
        return Values.empty;
    }

    static Object lambda8()
    {
        $instance.NavigationBarDividerColor(0xFF1A237E);
        return Values.empty;
    }

    static Object lambda9()
    {
        $instance.KeepScreenOn(true);
        return Values.empty;
    }

    static Object lambda10()
    {
        $instance.VolumeControlStream(AudioManager.STREAM_MUSIC);
        return Values.empty;
    }

    static Object lambda11()
    {
        $instance.SoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return Values.empty;
    }

    static Object lambda12()
    {
        $instance.RecentsScreenshotEnabled(false);
        return Values.empty;
    }

    static Object lambda13()
    {
        // Clock1 is posted with the default 1000 ms when constructed; this call removes that post
        // and reposts at 3000, so Timer first fires 3 s after creation, which the clock test
        // checks at 2 s and at 3 s.
        $instance.Clock1.TimerInterval(3000);
        return Values.empty;
    }

    public Object Clock1$Timer()
    {
        // Disabled first because the clock's run has already reposted itself before raising Timer;
        // without this it would fire, and switch screens, every 3 s.
        Clock1.TimerEnabled(false);
        switchForm("yesterday");
        return Values.empty;
    }
}
