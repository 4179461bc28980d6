/*
 * Binds AppDetailsEntity rows to a name, size, time text, a Glide-loaded icon, a button and a
 * slanted badge. The time text is a relative time built from getLCreateTime when that is
 * non-empty, otherwise the raw getTime value. Substring checks of the time and size fields against
 * one decoded marker decide several things: whether the icon URL is used as given or passed
 * through UrlUtils.buildIconUrl, whether the button shows, and whether and how the badge shows.
 * Rows are recycled, so every path sets the visibility of both the button and the badge.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemAppListBinding;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.StringUtils;
import com.app.taoappvip.utils.TimeFormatter;
import com.app.taoappvip.utils.UrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import android.view.View;

public class AppListAdapter extends BaseAdapter<AppDetailsEntity> {
  public AppListAdapter(ArrayList<AppDetailsEntity> arrayList) {
    super(arrayList);
  }

  /**
   * Uses the same pair-to-byte decoding and chained XOR as the other adapters, with constants 15
   * and 44. Every call in this class passes 116, so the per-byte key is 15 XOR 116 = 123.
   */
  public static String stringDecrypt(String str, int i) {
    try {
      int i2 = 1;
      int length = str.length() / 2;
      char[] charArray = str.toCharArray();
      byte[] bArr = new byte[length];
      for (int i3 = 0; i3 < length; i3++) {
        int i4 = i3 * 2;
        bArr[i3] = (byte) (("".indexOf(charArray[i4]) << 4) | "".indexOf(charArray[i4 + 1]));
      }
      byte b = (byte) (((byte) 15) ^ ((byte) i));
      byte b2 = (byte) (((byte) 44) ^ bArr[0]);
      bArr[0] = b2;
      while (i2 < length) {
        b2 = (byte) ((b2 ^ bArr[i2]) ^ b);
        bArr[i2] = b2;
        i2++;
      }
      return new String(bArr, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public int getItemViewType(int i, AppDetailsEntity appDetailsEntity) {
    return 0;
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemAppListBinding.class;
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public void onBindView(ViewBinding viewBinding, AppDetailsEntity appDetailsEntity, int i, int i2, ArrayList<AppDetailsEntity> arrayList) {
    ItemAppListBinding itemAppListBinding = (ItemAppListBinding) viewBinding;
    // nvl turns a null name into an empty string before the marker is stripped, so replace never
    // runs on null.
    itemAppListBinding.name.setText(((String) StringUtils.nvl(appDetailsEntity.getName_all(), "")).replace(stringDecrypt("", 116), ""));
    itemAppListBinding.size.setText(StringUtils.nvl(appDetailsEntity.getSize(), ""));
    String lCreateTime = appDetailsEntity.getLCreateTime();
    // Long.valueOf throws NumberFormatException if the creation time is non-empty but not numeric,
    // and nothing here catches it.
    String time = StringUtils.isEmpty(lCreateTime) ? appDetailsEntity.getTime() : TimeFormatter.formatTimeAgo(Long.valueOf(lCreateTime));
    String strNvl = StringUtils.nvl(time, "");
    // An empty time text skips the marker check and takes the same path as the else branch below:
    // a built icon URL and a visible button.
    if (StringUtils.isNotEmpty(strNvl)) {
      itemAppListBinding.content.setText(strNvl);
      // The check reads the raw getTime value, not strNvl. An entity whose displayed time came
      // from getLCreateTime is therefore still classified by its raw time.
      if (((String) StringUtils.nvl(appDetailsEntity.getTime(), "")).contains(stringDecrypt("", 116))) {
        // Integer.MIN_VALUE in override is Glide's SIZE_ORIGINAL, so the image loads at its own
        // dimensions.
        UserIdentity.withDefaultTransform((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(String.valueOf(appDetailsEntity.getIco())).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
        itemAppListBinding.materialbutton1.setVisibility(View.GONE);
      } else {
        UserIdentity.withDefaultTransform((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(UrlUtils.buildIconUrl(String.valueOf(appDetailsEntity.getIco()), stringDecrypt("", 116))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
        itemAppListBinding.materialbutton1.setVisibility(View.VISIBLE);
      }
    } else {
      UserIdentity.withDefaultTransform((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(UrlUtils.buildIconUrl(String.valueOf(appDetailsEntity.getIco()), stringDecrypt("", 116))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
      itemAppListBinding.materialbutton1.setVisibility(View.VISIBLE);
    }
    // Rows with a non-empty size, or whose raw time contains the marker, only set the badge and
    // return. All other rows fall through, and the code below reloads the icon from the raw URL
    // and forces the badge on.
    if (!StringUtils.isEmpty(appDetailsEntity.getSize()) || ((String) StringUtils.nvl(appDetailsEntity.getTime(), "")).contains(stringDecrypt("", 116))) {
      if (strNvl.contains(stringDecrypt("", 116)) || strNvl.contains(stringDecrypt("", 116))) {
        itemAppListBinding.st.setVisibility(View.VISIBLE);
        SlantedTextView slantedTextView = itemAppListBinding.st;
        slantedTextView.setText(stringDecrypt("", 116));
        return;
      }
      itemAppListBinding.st.setVisibility(View.GONE);
      return;
    }
    // Calling into() on the same ImageView cancels the request started above, so this raw-URL load
    // replaces it.
    UserIdentity.withDefaultTransform((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(String.valueOf(appDetailsEntity.getIco())).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
    itemAppListBinding.materialbutton1.setVisibility(View.VISIBLE);
    itemAppListBinding.st.setVisibility(View.VISIBLE);
    SlantedTextView slantedTextView2 = itemAppListBinding.st;
    slantedTextView2.setText(stringDecrypt("", 116));
    SlantedTextView slantedTextView3 = itemAppListBinding.st;
    // This is the only path that sets a badge background color. The color resource is resolved
    // against the adapter's context.
    int colorD = ContextCompat.getColor(this.context, 2131035781);
    slantedTextView3.setSlantedBackgroundColor(colorD);
  }
}
