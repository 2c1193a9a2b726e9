/*
 * Boots MainActivity, advances the main looper's virtual clock by 25 s so that every posted and
 * delayed task due by then runs, and then prints what is left. The view tree is printed depth
 * first, indenting two spaces per level. Every intent the activity started is printed by target
 * class name. Nothing is asserted, so the test passes unless the launch throws.
 */
package com.android.main;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: Robolectric as the Android host launches MainActivity as a device does, runs the main
 * looper for the app's first 25 seconds, then prints the screen's views and the activities that
 * were started. Run by the README's start command; surefire's default patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor runs tasks in order of their due time up to 25 s, so work delayed past that
        // point never runs here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(25));
        System.out.println("== screen after 25 s ==");
        print(activity.getWindow().getDecorView(), "");
        System.out.println("== activities started ==");
        Intent intent;
        // getNextStartedActivity removes the intent it returns, so the loop ends once the queue is
        // empty and the intents are printed in start order.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println(intent.getComponent().getClassName());
        }
    }

    private static void print(View view, String indent) {
        // Only TextView and its subclasses, such as Button, get their text quoted after the class
        // name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
