/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * twelve layouts of this module. A resource id is first mapped through a sparse table to a small
 * local code from 1 to 12. The root view's tag must then equal the string expected for that layout
 * before the binding class is built. getLayoutId goes the other way, from tag string back to
 * resource id, through a separate hash map. Layout ids outside the table yield null, and
 * collectDependencies names two further mappers, for the base adapters and for the chat UI kit
 * library.
 */
package com.renmero.tengxunim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmero.tengxunim.databinding.ActivityMainBindingImpl;
import com.renmero.tengxunim.databinding.DialogGroupOperatingHintsBindingImpl;
import com.renmero.tengxunim.databinding.DialogLoadingBindingImpl;
import com.renmero.tengxunim.databinding.DialogVoiceBindingImpl;
import com.renmero.tengxunim.databinding.FragChatBindingImpl;
import com.renmero.tengxunim.databinding.FragChatCustomBindingImpl;
import com.renmero.tengxunim.databinding.FragCustomChatBindingImpl;
import com.renmero.tengxunim.databinding.FragLiveRoomPullBindingImpl;
import com.renmero.tengxunim.databinding.FragLiveRoomPusherBindingImpl;
import com.renmero.tengxunim.databinding.FragMessageBindingImpl;
import com.renmero.tengxunim.databinding.FragMessageUiBindingImpl;
import com.renmero.tengxunim.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a layout
   * given code 0 would look unknown and be skipped by the > 0 checks below.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGGROUPOPERATINGHINTS = 2;

  private static final int LAYOUT_DIALOGLOADING = 3;

  private static final int LAYOUT_DIALOGVOICE = 4;

  private static final int LAYOUT_FRAGCHAT = 5;

  private static final int LAYOUT_FRAGCHATCUSTOM = 6;

  private static final int LAYOUT_FRAGCUSTOMCHAT = 7;

  private static final int LAYOUT_FRAGLIVEROOMPULL = 8;

  private static final int LAYOUT_FRAGLIVEROOMPUSHER = 9;

  private static final int LAYOUT_FRAGMESSAGE = 10;

  private static final int LAYOUT_FRAGMESSAGEUI = 11;

  private static final int LAYOUT_TITLEBAR = 12;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above; the capacity of 12
   * matches the twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_operating_hints, LAYOUT_DIALOGGROUPOPERATINGHINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice, LAYOUT_DIALOGVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat, LAYOUT_FRAGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_custom, LAYOUT_FRAGCHATCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_custom_chat, LAYOUT_FRAGCUSTOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_live_room_pull, LAYOUT_FRAGLIVEROOMPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_live_room_pusher, LAYOUT_FRAGLIVEROOMPUSHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_message, LAYOUT_FRAGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_message_ui, LAYOUT_FRAGMESSAGEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.dialog_loading looks up to 3,
   * the tag must equal "layout/dialog_loading_0", and a DialogLoadingBindingImpl is returned. The
   * same layout with any other tag throws IllegalArgumentException, and a view with no tag throws
   * RuntimeException. An unlisted layoutId looks up to 0 and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found in the table, so an untagged view of an
      // unlisted layout returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw below rather than causing a cast error.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPOPERATINGHINTS: {
          if("layout/dialog_group_operating_hints_0".equals(tag)) {
            return new DialogGroupOperatingHintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_operating_hints is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICE: {
          if("layout/dialog_voice_0".equals(tag)) {
            return new DialogVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHAT: {
          if("layout/frag_chat_0".equals(tag)) {
            return new FragChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHATCUSTOM: {
          if("layout/frag_chat_custom_0".equals(tag)) {
            return new FragChatCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCUSTOMCHAT: {
          if("layout/frag_custom_chat_0".equals(tag)) {
            return new FragCustomChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_custom_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIVEROOMPULL: {
          if("layout/frag_live_room_pull_0".equals(tag)) {
            return new FragLiveRoomPullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_room_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIVEROOMPUSHER: {
          if("layout/frag_live_room_pusher_0".equals(tag)) {
            return new FragLiveRoomPusherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_room_pusher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMESSAGE: {
          if("layout/frag_message_0".equals(tag)) {
            return new FragMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMESSAGEUI: {
          if("layout/frag_message_ui_0".equals(tag)) {
            return new FragMessageUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_message_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. No layout in this table is built here, so after rejecting a null or empty
   * array, and a missing tag on the first view of a listed layout, it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the checks in getDataBinder. For example, "layout/frag_chat_0" gives
   * R.layout.frag_chat, while null and unknown tags give 0, the same not-found value the forward
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The table holds only the entry 0 to "_all", so any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates new instances of the two dependency mappers and returns them in a fresh
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static block runs on first access from convertBrIdToString, not when
   * the outer class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy holder pattern, used by getLayoutId. Its twelve keys repeat the tag literals tested
   * in getDataBinder, so a layout added to one table must also be added to this map and to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_group_operating_hints_0", R.layout.dialog_group_operating_hints);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_voice_0", R.layout.dialog_voice);
      sKeys.put("layout/frag_chat_0", R.layout.frag_chat);
      sKeys.put("layout/frag_chat_custom_0", R.layout.frag_chat_custom);
      sKeys.put("layout/frag_custom_chat_0", R.layout.frag_custom_chat);
      sKeys.put("layout/frag_live_room_pull_0", R.layout.frag_live_room_pull);
      sKeys.put("layout/frag_live_room_pusher_0", R.layout.frag_live_room_pusher);
      sKeys.put("layout/frag_message_0", R.layout.frag_message);
      sKeys.put("layout/frag_message_ui_0", R.layout.frag_message_ui);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
