/*
 * Builds the second screen, which has no components: $define registers the form's own Initialize
 * and ErrorOccurred handlers and nine property thunks. Form.onCreate raises Initialize only after
 * $define has run those thunks, so the date title replaces the fixed title that lambda2 sets.
 */
package com.teldevex.Kalamer_sakti;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.view.WindowManager;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The screen that Screen1 opens: its thunks set its designer properties, its Initialize shows
 * yesterday's date as its title, and its ErrorOccurred shows the error's message. Its
 * Scheme-callable procedures are called through yesterday$frame by selector number.
 */
public class yesterday extends ScreenForm
{

  /**
   * The screen whose properties the static thunks set: the one $define builds.
   */
  static yesterday $instance;

  /**
   * Selectors follow the frame's numbering, not the lambda names: lambda$Fn5 has 18 and lambda$Fn4
   * has 19.
   */
  final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 15, "lambda2");
  final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 17, "lambda3");
  final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 18, "lambda5");
  final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 19, "lambda4");
  final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 20, "lambda6");
  /**
   * The event handlers are named form$Event so that lookupHandler finds them.
   */
  final ModuleMethod yesterday$Initialize = new ModuleMethod(frame, 21, "yesterday$Initialize");
  final ModuleMethod yesterday$ErrorOccurred = new ModuleMethod(frame, 22, "yesterday$ErrorOccurred");
  final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 23, "lambda7");
  final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 24, "lambda8");
  final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 25, "lambda9");
  final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 26, "lambda10");

  public yesterday()
  {
    super(new yesterday$frame());
    ((yesterday$frame)frame).$main = this;
  }

  public void $define()
    throws Throwable
  {
    $instance = this;
    // The component name is the form's own, which ScreenForm.$define binds to this screen, so the
    // identity check in dispatchEvent passes when Form raises events with this.
    addToEvents(Symbol.valueOf("yesterday"), Symbol.valueOf("Initialize"));
    addToFormEnvironment(Symbol.valueOf("yesterday$Initialize"), yesterday$Initialize);
    addToEvents(Symbol.valueOf("yesterday"), Symbol.valueOf("ErrorOccurred"));
    addToFormEnvironment(Symbol.valueOf("yesterday$ErrorOccurred"), yesterday$ErrorOccurred);
    // Run in this order, Fn2 to Fn10, regardless of their selectors.
    addToFormDoAfterCreation(lambda$Fn2);
    addToFormDoAfterCreation(lambda$Fn3);
    addToFormDoAfterCreation(lambda$Fn4);
    addToFormDoAfterCreation(lambda$Fn5);
    addToFormDoAfterCreation(lambda$Fn6);
    addToFormDoAfterCreation(lambda$Fn7);
    addToFormDoAfterCreation(lambda$Fn8);
    addToFormDoAfterCreation(lambda$Fn9);
    addToFormDoAfterCreation(lambda$Fn10);
    // Last, since it consumes the registrations above and calls the thunks that read $instance.
    super.$define();
  }

  static Object lambda2()
  {
    $instance.Title("yesterday");
    return Values.empty;
  }

  static Object lambda3()
  {
    $instance.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda4()
  {
    $instance.ScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    return Values.empty;
  }

  static Object lambda5()
  {
    $instance.PrimaryColorDark(0xFF00796B);
    return Values.empty;
  }

  static Object lambda6()
  {
    $instance.NavigationBarColor(0xFF009688);
    return Values.empty;
  }

  static Object lambda7()
  {
    $instance.NavigationBarDividerColor(0xFF004D40);
    return Values.empty;
  }

  static Object lambda8()
  {
    $instance.VolumeControlStream(AudioManager.STREAM_NOTIFICATION);
    return Values.empty;
  }

  static Object lambda9()
  {
    $instance.SoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    return Values.empty;
  }

  static Object lambda10()
  {
    $instance.ShowWhenLocked(true);
    return Values.empty;
  }

  /**
   * Shows yesterday's date, from the device clock, as the screen's title.
   */
  public Object yesterday$Initialize()
  {
    // Takes the device's current local date, steps back one day across month and year ends, and
    // formats it as two-digit day, two-digit month and four-digit year joined by hyphens.
    Title(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
    return Values.empty;
  }

  /**
   * Shows the message of an error that a component reported on this screen.
   */
  public Object yesterday$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
  {
    // Only the message is used; the component, function name and error number are ignored, and
    // sendError also logs it under the tag "yesterday".
    sendError(message);
    return Values.empty;
  }
}
