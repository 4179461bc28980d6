/*
 * Binds the fragment_four layout, rooted in a NestedScrollView, to typed fields for its text
 * views, cards and one image view. An instance comes from inflating the layout or from binding an
 * existing root, and both routes go through bind. bind fetches the required views one at a time in
 * a fixed order and fails fast on the first that cannot be found, so a returned binding always
 * holds non-null references to all of them. The fields are final and set once in the private
 * constructor, so later layout changes are not reflected in an existing binding.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFourBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the NestedScrollView
   * that bind cast it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView four;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatTextView fourName;

  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final MaterialCardView itemTwo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatTextView oneName;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatTextView threeName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final AppCompatTextView twoContent;

  @NonNull
  public final AppCompatTextView twoName;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found; the constructor itself only stores references and does no lookup or checking.
   */
  private FragmentFourBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView four,
      @NonNull AppCompatTextView fourContent, @NonNull AppCompatTextView fourName,
      @NonNull MaterialCardView itemFour, @NonNull MaterialCardView itemOne,
      @NonNull MaterialCardView itemThree, @NonNull MaterialCardView itemTwo,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatTextView oneName,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView three, @NonNull AppCompatTextView threeContent,
      @NonNull AppCompatTextView threeName, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull MaterialCardView two,
      @NonNull AppCompatTextView twoContent, @NonNull AppCompatTextView twoName) {
    this.rootView = rootView;
    this.content = content;
    this.four = four;
    this.fourContent = fourContent;
    this.fourName = fourName;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.name = name;
    this.one = one;
    this.oneContent = oneContent;
    this.oneName = oneName;
    this.size = size;
    this.subtitle = subtitle;
    this.three = three;
    this.threeContent = threeContent;
    this.threeName = threeName;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.two = two;
    this.twoContent = twoContent;
    this.twoName = twoName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root carries no layout params from
    // any parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false; when attachToParent is true the root is added by the
    // explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that could
    // not be found.
    int id;
    // Each lookup searches below rootView, and a null result breaks to the error path; for
    // example, if content and four are found but fourContent is not, id is R.id.fourContent at the
    // break and the exception message ends with that resource's full name.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.four;
      MaterialCardView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fourContent;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.fourName;
      AppCompatTextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.itemFour;
      MaterialCardView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.itemOne;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemThree;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      MaterialCardView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneContent;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.oneName;
      AppCompatTextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeContent;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.threeName;
      AppCompatTextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.towBottomImage;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoContent;
      AppCompatTextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = R.id.twoName;
      AppCompatTextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires the root to
      // be a NestedScrollView, otherwise ClassCastException is thrown.
      return new FragmentFourBinding((NestedScrollView) rootView, content, four, fourContent,
          fourName, itemFour, itemOne, itemThree, itemTwo, name, one, oneContent, oneName, size,
          subtitle, three, threeContent, threeName, title, towBottomImage, two, twoContent,
          twoName);
    }
    // getResourceName converts the numeric ID into its full resource name for the message, and it
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
