/*
 * Binds the activity_movie layout, whose views include a search bar, search view, tab row, list
 * and two pagers, into one object with final typed fields. Callers inflate through inflate or pass
 * an existing root to bind. Either way bind searches the root for each id in sequence and either
 * constructs the binding or throws for the first id absent. getRoot returns the root
 * CoordinatorLayout, and stringDecrypt yields the prefix of the thrown message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMovieBinding implements ViewBinding {
  /**
   * The root given to bind, stored after a cast, so the layout must start with a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button2;

  /**
   * Resolved from the id fl_rv; snake-case ids appear here as camel-case names.
   */
  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  /**
   * viewPager and viewpager are separate fields resolved from two distinct ids that differ only in
   * case, and both must exist in the layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called solely by bind after every lookup succeeded, so no field can be null.
   */
  private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button2, @NonNull RecyclerView flRv,
      @NonNull ConstraintLayout searchBar, @NonNull SearchView searchView, @NonNull TabLayout tab,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button2 = button2;
    this.flRv = flRv;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.tab = tab;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.viewPager = viewPager;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  // Hex pairs are mapped through the alphabet, then XOR-chained with the key.
public static String stringDecrypt(String str, int p) {try{int len=str.length()/2;char[] c=str.toCharArray();byte[] f=new byte[len];for(int x=0;x<len;x++){int j=x*2;f[x]=(byte) (("".indexOf(c[j]) << 4) | "".indexOf(c[j+1]));}
  // Each decoded byte is XORed with the previous result and with k, so output byte i carries every
  // earlier byte. With the 57 used in bind, k = 57^26 = 35. Exceptions during decoding are caught
  // and printed, and the method then returns an empty string.
  byte k=(byte)(p^26);byte s=(byte)(f[0]^13);f[0]=s;for (int i=1;i<len;i++){s=(byte)(s^f[i]^k);f[i]=s;}return new String(f,"");
  }catch(Exception e){e.printStackTrace();
  }return "";
  }
@NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned view is the layout root and bind always
    // starts from it.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    // A true flag calls addView on parent, so it then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so leaving the block early keeps the id of the first view that
    // was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views.
      return new ActivityMovieBinding((CoordinatorLayout) rootView, appbar, button2, flRv,
          searchBar, searchView, tab, textInputEditText1, textInputLayout1, viewPager, viewpager);
    }
    // Turns the id into its full resource name so the error names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures no caller holds a binding with a missing view.
    throw new NullPointerException(stringDecrypt("",57)+ missingId);
  }
}
