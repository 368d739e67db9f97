package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import org.junit.Test;

import co.april2019.sank.R;

/** The teacher's broadcast chat, opened from MainActivity's bottom bar. */
public class BroadcastChatTest extends AppTestBase {

    @Test
    public void broadcastTabShowsTheTeachersMessages() throws Exception { // J51
        configure("{\"active\":0,\"bottomNav\":[{\"position\":0,\"title\":\"Broadcast\",\"type\":\"broadcast\"}]}");
        // The teacher's messages (a text and a picture), as the realtime database holds them.
        FirebaseDatabase.getInstance().getReference("broadcast").setValue(Map.of(
                "m1", Map.of("userId", "admin", "userName", "Teacher", "userComment", "Class at 6 pm", "postedAt", 1765900000000L),
                "m2", Map.of("userId", "admin", "userName", "Teacher", "userComment", "", "image", "https://img.example/notes.png", "postedAt", 1765900060000L)));
        MainActivity main = startApp();
        tapTab(main, R.id.navigation_broadcast);
        settle();
        app.ui.BroadcastChatFragment chat = (app.ui.BroadcastChatFragment) ((BroadcastActivity) follow(main)).fragment;
        View screen = chat.requireView();
        assertTrue(texts(screen).toString(), texts(screen).contains("Class at 6 pm"));
        assertEquals(3, rows(screen)); // a date header, the text and the picture
        // The time of the latest broadcast is kept for the unread count.
        assertEquals(1765900060000L, chat.sharedpreferences.getLong("BROADCAST_COUNT", 0));
    }
}
