package com.tornevo.core.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.Test;

/**
 * The start (the README's start command): the API stand-in server on a free port, MainActivity
 * launched as the launcher; prints what the home screen shows, its visible texts in order.
 */
public class MainActivityStartTest extends AppTestBase {
    @Test
    public void startsOnTheHomeScreenWithTheServersData() throws Exception {
        MainActivity activity = startApp();
        assertNotNull(shown(activity));
        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println("MainActivity shows " + shown(activity).getClass().getSimpleName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertFalse(texts.isEmpty());
    }
}
