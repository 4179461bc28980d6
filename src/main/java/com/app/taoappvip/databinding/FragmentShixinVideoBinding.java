/*
 * Gives typed access to the fragment_shixin_video layout, a pull-to-refresh root holding a
 * RecyclerView. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up the list and builds the binding. srl and getRoot return the same root view.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShixinVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentShixinVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShixinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShixinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The attach is done by
    // hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shixin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShixinVideoBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    // id is assigned before each lookup, so after the break it names the view that was not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root itself, so there is no lookup; a root of another type fails this cast with
      // ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentShixinVideoBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 26).concat(missingId));
  }
  /**
   * @des 解密
   */
  public static String stringDecrypt(String string, int key){
      try {
          int len =string.length()/2;
          char[] strChars = string.toCharArray();
          byte[] bytes = new byte[len];
          for (int i = 0; i < len; i++) {
              int chIndex =i*2;
              // Each pair of characters makes one byte. The first character's position in the
              // lookup string gives the high four bits and the second's the low four.
              int ch0 = ("".indexOf(strChars[chIndex])<<4 );
              int ch1=("".indexOf(strChars[chIndex+1]));
              bytes[i]= (byte) (ch0 | ch1);
          }
          byte mask = (byte) (key ^ 0x5f);
          byte prev = (byte) (bytes[0] ^ 0x38);
          bytes[0] = prev;
          for (int i = 1; i < len; i++) {
              // Each output byte is the previous output XOR this byte XOR mask, so later
              // characters depend on all earlier ones; key 26 gives mask 0x1a ^ 0x5f = 0x45.
              prev=(byte) (prev ^ bytes[i] ^ mask);
              bytes[i] = prev;
          }
          String result = new String(bytes, "");
          return result;
      }catch (Exception e){
          e.printStackTrace();
    return "";
      }
  }
}
