/*
 * Checks the screens under Robolectric: built activities run onCreate and so $define, and the main
 * looper is advanced by hand to fire Clock1. Several tests take an activity with get() but do not
 * create it yet, register extra entries through the ScreenForm ModuleMethods, then call create()
 * so $define consumes them, proving each selector reaches the right Java method. Toasts and log
 * lines are read back through Robolectric's shadows.
 */
package com.teldevex.Kalamer_sakti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.WindowManager;

import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{

    /**
     * For handlers that take no parameters, such as Clock1$Timer and lambda2.
     */
    static final Object NO_ARGS[] = new Object[0];

    static Symbol symbol(String name)
    {
        return Symbol.valueOf(name);
    }

    @Test
    public void screen1StartsFromItsThunks()
    {
        // setup() creates, starts and resumes the activity, so $define and every thunk have run.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        assertEquals("Kalamer sakti", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(AudioManager.STREAM_MUSIC, screen.getVolumeControlStream());
        // Masking keeps only the keep-screen-on bit, which KeepScreenOn(true) sets.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertSame(screen.Clock1, screen.lookupInFormEnvironment(symbol("Clock1")));
        assertSame(screen, screen.lookupInFormEnvironment(symbol("Screen1")));
    }

    @Test
    public void clock1TimerStopsTheClockAndOpensYesterday()
    {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // At 2 s the 3000 ms interval has not elapsed, so nothing has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(yesterday.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Ten more seconds start nothing because the handler disabled the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void yesterdayShowsYesterdaysDate()
    {
        yesterday screen = Robolectric.buildActivity(yesterday.class, new Intent()).setup().get();
        // The title is the date, not "yesterday", because Initialize runs after the property
        // thunks.
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, screen.getRequestedOrientation());
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, screen.getWindow().getAttributes().softInputMode);
    }

    @Test
    public void errorOccurredOnYesterdayShowsItsMessage()
    {
        yesterday screen = Robolectric.buildActivity(yesterday.class).setup().get();
        // Goes from Form.ErrorOccurred through the dispatcher to yesterday$ErrorOccurred, which
        // toasts only the message.
        screen.ErrorOccurred(screen, "Title", 101, "The title could not be set");
        assertEquals("The title could not be set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formEnvironmentProcedures()
        throws Throwable
    {
        ActivityController<yesterday> controller = Robolectric.buildActivity(yesterday.class);
        // Not created yet, so $define has not run and the registrations below are consumed when
        // create() runs.
        yesterday screen = controller.get();
        screen.add$Mnto$Mnform$Mnenvironment.applyN(symbol("answer"), 42);
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(symbol("answer")));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(symbol("answer")));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(symbol("unbound")));
        // An unbound name looks up as Boolean.FALSE when no default is given.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(symbol("unbound")));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(symbol("unbound"), "default"));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(symbol("count"), 7);
        assertEquals(7, screen.globalVarEnvironment.get(symbol("count")));
        // $define sets each global that add-to-global-vars registered from its thunk.
        screen.add$Mnto$Mnglobal$Mnvars.applyN(symbol("fromThunk"), screen.lambda$Fn2);
        controller.create();
        assertSame(Values.empty, screen.globalVarEnvironment.get(symbol("fromThunk")));
    }

    @Test
    public void eventProcedures()
        throws Throwable
    {
        ActivityController<yesterday> controller = Robolectric.buildActivity(yesterday.class);
        yesterday screen = controller.get();
        screen.add$Mnto$Mnevents.applyN(symbol("yesterday"), symbol("Shown"));
        screen.add$Mnto$Mnform$Mnenvironment.applyN(symbol("yesterday$Shown"), screen.lambda$Fn2);
        // Lands at index 0 because $define has not yet appended the screen's own thunks.
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(screen.lambda$Fn2);
        assertSame(screen.lambda$Fn2, screen.formDoAfterCreation.get(0));
        // A separate activity that is never created, since building its Object.class row would
        // fail for lack of a Form constructor.
        yesterday uncreated = Robolectric.buildActivity(yesterday.class).get();
        uncreated.add$Mnto$Mncomponents.applyN(symbol("yesterday"), Object.class, symbol("none"), screen.lambda$Fn2);
        assertArrayEquals(new Object[] {symbol("yesterday"), Object.class, symbol("none"), screen.lambda$Fn2}, uncreated.components.get(0));
        controller.create();
        // Looked up by the joined name yesterday$Shown.
        assertSame(screen.lambda$Fn2, screen.lookup$Mnhandler.applyN("yesterday", "Shown"));
        // The event registered through add-to-events reaches its handler, which sets the title.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen, "yesterday", "Shown", NO_ARGS));
        assertEquals("yesterday", screen.getTitle().toString());
    }

    @Test
    public void dispatchRunsOnlyTheHandlerOfThatVeryComponent()
        throws Throwable
    {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // The screen is not what Clock1 is bound to, so the handler is skipped and no screen
        // opens.
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen, "Clock1", "Timer", NO_ARGS));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen.Clock1, "Clock1", "Timer", NO_ARGS));
        assertEquals(yesterday.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A handler that throws goes to process-exception.
        screen.addToFormEnvironment(symbol("Clock1$Timer"), screen.lookup$Mnin$Mnform$Mnenvironment);
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.Clock1, "Clock1", "Timer", NO_ARGS));
        assertEquals("lookup-in-form-environment takes no 0 arguments", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorAndLogProcedures()
        throws Throwable
    {
        // Never created, so the log under this tag holds only the two entries written here, at 0
        // and 1.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).get();
        screen.android$Mnlog$Mnform.applyN("started");
        assertEquals("started", ShadowLog.getLogsForTag("Screen1").get(0).msg);
        screen.send$Mnerror.applyN("No network");
        assertEquals("No network", ShadowToast.getTextOfLatestToast());
        assertEquals("No network", ShadowLog.getLogsForTag("Screen1").get(1).msg);
        screen.process$Mnexception.applyN(new IllegalStateException("Clock failed"));
        assertEquals("Clock failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongTypedCallsAreReportedByProcedureAndPosition()
        throws Throwable
    {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // match4 and match1 report a badly typed argument through their return value instead of
        // throwing.
        assertEquals(-786428, screen.frame.match4(screen.dispatchEvent, screen.Clock1, "Clock1", "Timer", "no array", new CallContext()));
        assertEquals(-786431, screen.frame.match1(screen.process$Mnexception, "no exception", new CallContext()));
        try
        {
            // applyN throws WrongType naming the 1-based position: here a Symbol where
            // dispatchEvent takes a String name.
            screen.dispatchEvent.applyN(screen.Clock1, symbol("Clock1"), "Timer", NO_ARGS);
            fail();
        }
        catch(WrongType wrongType)
        {
            assertEquals("Argument #2 (Clock1) to 'dispatchEvent' has the wrong type", wrongType.getMessage());
        }
        try
        {
            // A String where add-to-form-environment takes a Symbol is argument 1.
            screen.add$Mnto$Mnform$Mnenvironment.applyN("Clock1", screen);
            fail();
        }
        catch(WrongType wrongType)
        {
            assertEquals("Argument #1 (Clock1) to 'add-to-form-environment' has the wrong type", wrongType.getMessage());
        }
    }
}
