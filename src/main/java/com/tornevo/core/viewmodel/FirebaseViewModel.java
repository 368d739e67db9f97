package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.PollView;
import app.ui.view.StringResultView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What lives in the realtime database: the polls of a live class (polls/<key>), the votes given
 * (poll_votes/<key>/<user id>) and the user's saved choices (poll_answers/<key>/<user id>), comments on a
 * recording, and the user's one-to-one audio calls (audio_calls/<user id>/<room id>), whose call
 * token the API server makes.
 */
public class FirebaseViewModel extends ApiViewModel {
    private final Map<String, ValueEventListener> pollListeners = new HashMap<>();

    public FirebaseViewModel(Application application) {
        super(application);
    }

    private static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> mapOf(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        return value instanceof Map ? new HashMap<>((Map<String, Object>) value) : null;
    }

    /** Follows the live class's poll; each change is shown on the poll view. */
    public void getLiveClassPoll(final PollView view, String key) {
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showPollResult(mapOf(snapshot), false);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showPollError(error.getMessage(), error.getDetails());
            }
        };
        pollListeners.put(key, listener);
        ref("polls").child(key).addValueEventListener(listener);
    }

    public void removePollListener(String key) {
        ValueEventListener listener = pollListeners.remove(key);
        if (listener != null) {
            ref("polls").child(key).removeEventListener(listener);
        }
    }

    /** The votes the poll has now. */
    public void getPollVotes(final PollView view, String key) {
        ref("poll_votes").child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                HashMap<String, Object> votes = mapOf(snapshot);
                view.showPollData(votes == null ? new HashMap<>() : votes);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showPollError(error.getMessage(), error.getDetails());
            }
        });
    }

    /** The options the user already chose in the poll. */
    public void getSavedPollOptions(final PollView view, String key) {
        ref("poll_answers").child(key).child(AppSession.getInstance().getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Long> ids = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Object value = child.getValue();
                    if (value instanceof Number) {
                        ids.add(((Number) value).longValue());
                    }
                }
                view.showPollIds(ids);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.showPollError(error.getMessage(), error.getDetails());
            }
        });
    }

    /**
     * Records the user's vote in the poll: the chosen option ids and texts, with the poll's answer,
     * type and creation time, under poll_votes/<key>/<user id>; the user's choices are kept under
     * poll_answers/<key>/<user id>.
     */
    public void updateVotes(String key, List<Long> optionIds, List<String> optionValues, List<Long> answers, String pollType, long createdAt) {
        String userId = AppSession.getInstance().getUserId();
        Map<String, Object> vote = new HashMap<>();
        vote.put("options", optionIds);
        vote.put("values", optionValues);
        vote.put("answers", answers);
        vote.put("poll_type", pollType);
        vote.put("created_at", createdAt);
        ref("poll_votes").child(key).child(userId).setValue(vote);
        ref("poll_answers").child(key).child(userId).setValue(optionIds);
    }

    public void sendRecordedComment(RecordedCommentModel comment, String firebaseNode) {
        ref(firebaseNode).push().setValue(comment);
    }

    /**
     * Reads the user's audio call (audio_calls/<user id>/<room id>, where the caller puts it), has
     * the API server make its call token, keeps both (VOICE_CALL_ROOM_ID, VOICE_CALL_TOKEN) and
     * hands the token to the call screen.
     */
    public void getRoomIdAndVoiceCallToken(final Object host, final String userId) {
        ref("audio_calls").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot call : snapshot.getChildren()) {
                    final String roomId = call.getKey();
                    JsonObject params = new JsonObject();
                    params.addProperty("user_id", userId);
                    params.addProperty("room_id", roomId);
                    enqueue(api().postGenerateVoiceCallToken(params), host, body -> {
                        String token = String.valueOf(body.getData());
                        prefs().edit().putString("VOICE_CALL_ROOM_ID", roomId).putString("VOICE_CALL_TOKEN", token).apply();
                        if (host instanceof StringResultView) {
                            ((StringResultView) host).showResult(token);
                        }
                    });
                    return;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                showError(host, error.getMessage());
            }
        });
    }

    /**
     * The leaderboard of the live class's polls (poll_leaderboard/<key>: each entry a name and a
     * score), best score first, shown on the poll view; a failed read is shown on host.
     */
    public void getLeaderBoardList(final Object host, final PollView view, String key) {
        ref("poll_leaderboard").child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Gson gson = new Gson();
                List<PollLeaderboardModel> leaderboard = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    HashMap<String, Object> entry = mapOf(child);
                    if (entry != null) {
                        leaderboard.add(gson.fromJson(gson.toJsonTree(entry), PollLeaderboardModel.class));
                    }
                }
                leaderboard.sort((first, second) -> Integer.compare(second.getScore(), first.getScore()));
                view.showLeaderboard(leaderboard);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                showError(host, error.getMessage());
            }
        });
    }

    public void endAudioCall(String callId, String userId) {
        ref("audio_calls").child(userId).child(callId).removeValue();
    }
}
