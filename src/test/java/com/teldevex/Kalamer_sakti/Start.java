/*
 * Drives the screen chain by hand: each activity runs until it starts another or its time runs
 * out, and the started intent names the next class to build.
 */
package com.teldevex.Kalamer_sakti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, doing only the host's part: launches Screen1 as Android's
 * launcher does, lets the clock run, follows the intent it started to the next screen, and prints
 * each screen's title and what it showed. It asserts nothing; the tests do that.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{

    @Test
    public void start()
        throws Exception
    {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> screenClass = Screen1.class;
        // At most ten screens, so screens that keep opening one another still end.
        for(int screens = 0; intent != null && screens < 10; screens++)
        {
            Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            System.out.println(screenClass.getSimpleName() + " shows the title: " + screen.getTitle());
            intent = null;
            // Up to 30 simulated seconds per screen, one at a time, stopping at the first started
            // intent; Screen1's comes after three.
            for(int seconds = 0; intent == null && seconds < 30; seconds++)
            {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(screen).getNextStartedActivity();
            }
            if(intent != null)
            {
                System.out.println(screenClass.getSimpleName() + " opened " + intent.getComponent().getClassName());
                // The class name comes from switchForm, which prefixes the form name with this
                // package.
                screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            }
        }
    }
}
