/*
 * Binds a list of string-keyed maps to single-button rows, showing one map value as each button's
 * text. Every row uses view type 0 and ItemButtonBinding, and the lookup key is produced at bind
 * time by the class's own string decoder.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends BaseAdapter<HashMap<String, Object>> {
  public AbbreviationAdapter(ArrayList<HashMap<String, Object>> arrayList) {
    super(arrayList);
  }

  /**
   * Turns a string of character pairs into bytes, each pair giving a high and a low nibble from
   * the characters' positions in a lookup string. It then undoes a chained XOR: the first byte is
   * XORed with 124, and every later byte with the previous output byte and the key 35 XOR i.
   * Halving the length drops an odd trailing character. An input shorter than two characters
   * leaves bArr empty, so bArr[0] throws and the catch returns an empty string.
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
      byte b = (byte) (((byte) 35) ^ ((byte) i));
      byte b2 = (byte) (((byte) 124) ^ bArr[0]);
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
  public int getItemViewType(int i, HashMap<String, Object> hashMap) {
    return 0;
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemButtonBinding.class;
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int i, int i2, ArrayList<HashMap<String, Object>> arrayList) {
    ItemButtonBinding itemButtonBinding = (ItemButtonBinding) viewBinding;
    // String.valueOf shows "null" when the key is absent from the row's map.
    itemButtonBinding.text.setText(String.valueOf(hashMap.get(stringDecrypt("", 3))));
  }
}
