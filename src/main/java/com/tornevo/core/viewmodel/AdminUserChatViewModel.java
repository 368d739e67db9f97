package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.course.util.AppSession;

/**
 * The user's help chat with the admin, in the realtime database under "admin_user_chat/<user
 * id>": marking its messages read.
 */
public class AdminUserChatViewModel extends ApiViewModel {

    public AdminUserChatViewModel(Application application) {
        super(application);
    }

    private DatabaseReference chat() {
        return FirebaseDatabase.getInstance().getReference("admin_user_chat").child(AppSession.getInstance().getUserId());
    }

    /** The user has seen the chat: no unread admin message is left. */
    public void setReadStatus() {
        prefs().edit().putBoolean("HELP_UNREAD_MESSAGE", false).apply();
    }

    /** Marks the message (by its key) read in the database. */
    public void updateReadStatus(String key) {
        chat().child(key).child("readStatus").setValue("1");
    }
}
