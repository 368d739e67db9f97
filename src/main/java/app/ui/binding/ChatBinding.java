/*
 * Holds references to the chat screen's views so callers can reach them without repeated lookups.
 * The static bind walks a RelativeLayout root and looks up each required child by ID in a fixed
 * order. It builds the poll sub-binding from views inside the poll layout and the pinned-comment
 * sub-binding through ChatBinding2, then hands everything to the second constructor. The first
 * constructor takes form inputs instead and also fills the five address fields, which bind's
 * result leaves null. Several fields are typed View or Object because the two constructors store
 * different widget types under one name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.jaredrummler.materialspinner.MaterialSpinner;
import androidx.viewbinding.ViewBindings;

public final class ChatBinding {

  public final LinearLayout bottomLayout;

  public final View chatContainer;

  public final View chatLayout;

  public final View chatList;

  /**
   * Always the same reference as chatList: both constructors copy it from that field right after
   * setting it, so the two never differ.
   */
  public final View chatRecycler;

  /**
   * Typed TextView so it can hold both the EditText from the first constructor and the
   * MaterialSpinner from bind; code needing spinner methods has to cast.
   */
  public final TextView chatModeSpinner;

  public final EditText commentBox;

  public final TextView disabledText;

  public final TextView hideText;

  public final TextView leaderboardText;

  public final View liveChatLayout;

  public final TextView liveChatText;

  /**
   * Holds a QuizQuestionBinding when built by bind and an ImageView when built by the first
   * constructor, so readers must check the type before casting.
   */
  public final Object liveClassPoll;

  public final View overlayText;

  /**
   * Holds the ChatBinding2 made from the pinned layout when built by bind, or an ImageView when
   * built by the first constructor.
   */
  public final Object pinnedLayout;

  public final Button sendButton;

  public final View simpleMarginView1;

  public final View simpleMarginView2;

  /**
   * Holds either an included-layout binding or a RelativeLayout, depending on the constructor
   * used.
   */
  public final Object textLayout;

  /**
   * The root RelativeLayout when built by bind; the first constructor stores an EditText here
   * instead.
   */
  public final View rootLayout;
  // The address form (first constructor) under the names PaymentClickListener reads; its five
  // inputs come in the order of their ids: address, city, name, phone, pincode.
  public EditText addressInput;
  public EditText cityInput;
  public EditText nameInput;
  public EditText phoneInput;
  public EditText pincodeInput;

  /**
   * Each final field takes the argument of the same name, whatever its widget type, and no
   * argument is checked for null.
   */
  public ChatBinding(final LinearLayout bottomLayout,
      final EditText commentBox, final ImageView chatLayout,
      final EditText rootLayout, final ImageView liveChatLayout,
      final TextView disabledText, final TextView hideText,
      final TextView leaderboardText, final EditText chatContainer,
      final ImageView liveClassPoll,
      final EditText chatList, final EditText chatModeSpinner,
      final ImageView overlayText, final TextView liveChatText,
      final Spinner simpleMarginView2, final ImageView pinnedLayout,
      final Button sendButton, final CardSliderLayoutBinding textLayout,
      final ImageView simpleMarginView1
      ) {
    // These five copy the same references that commentBox, rootLayout, chatContainer, chatList and
    // chatModeSpinner receive below, so each field and its address alias point at one view.
    this.addressInput = commentBox;
    this.cityInput = rootLayout;
    this.nameInput = chatContainer;
    this.phoneInput = chatList;
    this.pincodeInput = chatModeSpinner;
    this.bottomLayout = bottomLayout;
    this.commentBox = commentBox;
    this.chatLayout = chatLayout;
    this.rootLayout = rootLayout;
    this.liveChatLayout = liveChatLayout;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.leaderboardText = leaderboardText;
    this.chatContainer = chatContainer;
    this.liveClassPoll = liveClassPoll;
    this.chatList = chatList;
    // Reads this.chatList rather than the parameter, which Java allows only because that final
    // field was assigned on the line before.
    this.chatRecycler = this.chatList;
    this.chatModeSpinner = chatModeSpinner;
    this.overlayText = overlayText;
    this.liveChatText = liveChatText;
    this.simpleMarginView2 = simpleMarginView2;
    this.pinnedLayout = pinnedLayout;
    this.sendButton = sendButton;
    this.textLayout = textLayout;
    this.simpleMarginView1 = simpleMarginView1;
  }

  /**
   * Resolves every required view under rootView and returns a fully populated binding, or throws
   * NullPointerException naming the first missing ID. Before each lookup, id is set to the ID
   * about to be searched, so a failed check leaves id holding exactly that view's ID for the
   * message at the end. Example: if bottom_layout and chat_list are found but chat_mode is not, id
   * is R.id.chat_mode and the message ends with that resource's full name.
   */
  public static ChatBinding bind(final View rootView) {
    int id;

    id = R.id.bottom_layout;
    final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
    // Labelled so that failures found after the poll is built can leave through break, skip the
    // poll-specific throw below and land on the general throw at the end.
    missingView:
    if (bottomLayout != null) {
      // The cast throws ClassCastException if the root is not a RelativeLayout; the root is later
      // passed both as rootLayout and as chatContainer.
      final RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.chat_list;
      final RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.chat_list);
      if (chatList != null) {
        id = R.id.chat_mode;
        final MaterialSpinner chatMode = (MaterialSpinner) ViewBindings.findChildViewById(rootView, R.id.chat_mode);
        if (chatMode != null) {
          id = R.id.comment_box;
          final EditText commentBox = (EditText) ViewBindings.findChildViewById(rootView, R.id.comment_box);
          if (commentBox != null) {
            id = R.id.disabled_text;
            final TextView disabledText = (TextView) ViewBindings.findChildViewById(rootView, R.id.disabled_text);
            if (disabledText != null) {
              id = R.id.hide;
              final TextView hide = (TextView) ViewBindings.findChildViewById(rootView, R.id.hide);
              if (hide != null) {
                // The layout's view must carry
                // this ID.
                id = R.id.info;
                final LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.info);
                if (info != null) {
                  id = R.id.leaderboard;
                  final TextView leaderboard = (TextView) ViewBindings.findChildViewById(rootView, R.id.leaderboard);
                  if (leaderboard != null) {
                    id = R.id.live_chat;
                    final RelativeLayout liveChat = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.live_chat);
                    if (liveChat != null) {
                      id = R.id.live_chat_text;
                      final TextView liveChatText = (TextView) ViewBindings.findChildViewById(rootView, R.id.live_chat_text);
                      if (liveChatText != null) {
                        id = R.id.live_class_poll;
                        // Kept as a plain View because its children are searched next; it is cast
                        // to LinearLayout only when the QuizQuestionBinding is made, and that cast
                        // throws ClassCastException for any other layout type.
                        final View liveClassPoll = ViewBindings.findChildViewById(rootView, R.id.live_class_poll);
                        if (liveClassPoll != null) {
                          // From here the lookups search only inside liveClassPoll, not the whole
                          // root, and pollId records the current one for the error message.
                          int pollId = R.id.options;
                          final RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(liveClassPoll, R.id.options);
                          if (options != null) {
                            pollId = R.id.question_text;
                            final TextView questionText = (TextView) ViewBindings.findChildViewById(liveClassPoll, R.id.question_text);
                            if (questionText != null) {
                              pollId = R.id.timer;
                              final TextView timer = (TextView) ViewBindings.findChildViewById(liveClassPoll, R.id.timer);
                              if (timer != null) {
                                pollId = R.id.view;
                                final ImageView view = (ImageView) ViewBindings.findChildViewById(liveClassPoll, R.id.view);
                                if (view != null) {
                                  final QuizQuestionBinding quizQuestionBinding = new QuizQuestionBinding((LinearLayout)liveClassPoll, options, questionText, timer, view, 0);
                                  id = R.id.overlay_text;
                                  final TextView overlayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.overlay_text);
                                  if (overlayText != null) {
                                    id = R.id.pinned_layout;
                                    final View pinnedLayout = ViewBindings.findChildViewById(rootView, R.id.pinned_layout);
                                    if (pinnedLayout != null) {
                                      // Built as soon as pinned_layout is found, before the
                                      // remaining root lookups; the result is kept only if send,
                                      // both margin views and text_layout are also found.
                                      final ChatBinding2 chatBinding2 = ChatBinding2.bindComment(pinnedLayout);
                                      id = R.id.send;
                                      final Button send = (Button) ViewBindings.findChildViewById(rootView, R.id.send);
                                      if (send != null) {
                                        id = R.id.simple_margin_view_1;
                                        final View simpleMarginView1 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_1);
                                        if (simpleMarginView1 != null) {
                                          id = R.id.simple_margin_view_2;
                                          final View simpleMarginView2 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_2);
                                          if (simpleMarginView2 != null) {
                                            id = R.id.text_layout;
                                            final RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.text_layout);
                                            if (textLayout != null) {
                                              // Follows the second constructor's order: the root
                                              // doubles as chatContainer, info becomes chatLayout,
                                              // liveChat becomes liveChatLayout, and the two
                                              // sub-bindings fill liveClassPoll and pinnedLayout.
                                              return new ChatBinding(rootLayout, bottomLayout, rootLayout, chatList, chatMode, commentBox, disabledText, hide, info, leaderboard, liveChat, liveChatText, quizQuestionBinding, overlayText, chatBinding2, send, simpleMarginView1, simpleMarginView2, textLayout);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                  // Reached when any lookup after the poll fails; id already holds
                                  // that view's ID, so control goes to the general throw instead
                                  // of falling into the poll one just below.
                                  break missingView;
                                }
                              }
                            }
                          }
                          // A view inside the poll layout is missing; report it with the poll's own ID
                          final String missingPollId = liveClassPoll.getResources().getResourceName(pollId);
                          // Reached only when options, question_text, timer or view is null; the
                          // name is resolved through the poll layout's resources.
                          throw new NullPointerException("Missing required view with ID: ".concat(missingPollId));
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the package-qualified package:type/entry name, so the message shows
    // which ID was absent rather than a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores bind's results. The five address fields are left null, and nothing is checked, so a
   * null argument ends up in its field as is.
   */
  public ChatBinding(final RelativeLayout rootLayout,
      final LinearLayout bottomLayout, final RelativeLayout chatContainer,
      final RecyclerView chatList, final MaterialSpinner chatModeSpinner,
      final EditText commentBox, final TextView disabledText,
      final TextView hideText, final LinearLayout chatLayout,
      final TextView leaderboardText, final RelativeLayout liveChatLayout,
      final TextView liveChatText, final QuizQuestionBinding liveClassPoll,
      final TextView overlayText, final ChatBinding2 pinnedLayout, final Button sendButton,
      final View simpleMarginView1, final View simpleMarginView2, final RelativeLayout textLayout
      ) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.chatContainer = chatContainer;
    this.chatList = chatList;
    this.chatRecycler = this.chatList;
    this.chatModeSpinner = chatModeSpinner;
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.chatLayout = chatLayout;
    this.leaderboardText = leaderboardText;
    this.liveChatLayout = liveChatLayout;
    this.liveChatText = liveChatText;
    this.liveClassPoll = liveClassPoll;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.sendButton = sendButton;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
    this.textLayout = textLayout;
  }
}
