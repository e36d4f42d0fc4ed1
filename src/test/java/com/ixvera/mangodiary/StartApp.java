package com.ixvera.mangodiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start in its host (README): Robolectric launches the launcher activity against the
 * server stand-in and writes what the first screen shows to target/start-screen.txt and stdout.
 * Not part of the test suite (its name matches no test pattern); run with -Dtest=StartApp.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), screen);
        Files.write(Paths.get("target/start-screen.txt"), screen.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("== first screen ==\n" + screen);
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
