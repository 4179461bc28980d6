/*
 * Shows a searchable two-column grid of entries cut from one delimited string, and opens
 * PlayerActivity when an entry is tapped. initActivity builds listmap1 from that string, with one
 * map per entry holding its first letter, its converted upper-case key and the raw entry. It sorts
 * listmap1 with MapSortComparator, groups copies into the 26 title buckets and binds ButtonAdapter
 * to the sorted list. The text watcher then either narrows the grid through filter or restores
 * listmap1, so filter relies on initActivity having created the adapter.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.ButtonAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityIptvBinding;
import com.app.taoappvip.utils.CharacterParser;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.MapSortComparator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@Inverse({"", ""})
public class IptvActivity extends BaseActivity<ActivityIptvBinding> {
    // Raw entries from splitting the source string; filter compares its size with listmap1 before
    // acting.
    private ArrayList<String> list = new ArrayList();
    private CharacterParser characterParser;
    private MapSortComparator pinyinComparator;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    // Master list shown by the grid, one map per entry, kept in comparator order after setup.
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList();
    private ButtonAdapter adapter;
    // Latest filter result; after setup it is the very same list object as listmap1.
    private ArrayList<HashMap<String, Object>> arrayList;
    // One map per non-empty bucket, holding that bucket's title and its list of entries.
    private ArrayList<HashMap<String, Object>> data = new ArrayList();
    // Buckets indexed in step with titles; each slot stays null until initActivity fills the
    // array.
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];
    String[] titles = new String[]{
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32),
            stringDecrypt("", 32)
    };

    private void onBackClick(View v) {
        onBackPressed();
    }

    // Both extras come from the same stored field of the tapped map, each cut out with
    // DialogUtils.substringBetween, and a third extra is set to true before PlayerActivity starts.
    private void onItemClick( View view, HashMap data, int position) {
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 32), DialogUtils.substringBetween(String.valueOf(data.get(stringDecrypt("", 32))), stringDecrypt("", 32), ""));
        intent.putExtra(stringDecrypt("", 32), DialogUtils.substringBetween(String.valueOf(data.get(stringDecrypt("", 32))), "", stringDecrypt("", 32)));
        intent.putExtra(stringDecrypt("", 32), true);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    // Each pair of input characters becomes one byte, and the bytes are then unchained with XOR.
    // If anything throws, such as an input too short to give bytes[0], the stack trace is printed
    // and the method falls through to its final return.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                // The first character's position in the lookup string gives the high four bits and
                // the second character's position gives the low four bits.
                int high = "".indexOf(encryptedChars[i * 2]) << 4;
                int low = "".indexOf(encryptedChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // With key 32 this is 32 ^ 114 = 82.
            byte keyByte = (byte) (key ^ 114);  // Decryption key
            // Only the first byte is masked with 36 alone, and its result seeds the chain.
            byte prev = (byte) (bytes[0] ^ 36); // First-byte mask
            bytes[0] = prev;

            // Each byte is XORed with the previously decoded byte and keyByte, so the loop must
            // run left to right.
            for (int i = 1; i < length; i++) {
                byte current = (byte) (bytes[i] ^ prev ^ keyByte);
                bytes[i] = current;
                prev = current;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    // Static entry points that let callers outside the instance reach the private handlers.
    public static void dispatchBackClick(IptvActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchItemClick(IptvActivity activity, View view, HashMap map, int position) {
        activity.onItemClick(view, map, position);
    }

    // Keeps, in sorted order, the maps whose chosen field contains filterStr ignoring case, and
    // hands them to the adapter. When listmap1 and list differ in size, nothing is refreshed and
    // the grid keeps its old contents.
    public void filter(String filterStr) {
        this.arrayList = new ArrayList();
        if (this.listmap1.size() == this.list.size()) {
            for(int i = 0; i < this.listmap1.size(); ++i) {
                if (String.valueOf(((HashMap)this.listmap1.get(i)).get(stringDecrypt("", 32))).toLowerCase().contains(filterStr.toLowerCase())) {
                    this.arrayList.add(this.listmap1.get(i));
                }
            }

            this.adapter.refreshData(this.arrayList);
        }

    }

    public IptvActivity() {
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 32);
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless the whole uiMode value equals
        // 33 exactly.
        ImmersionBar
                .with(this)
                .transparentBar()
                .titleBar(((ActivityIptvBinding)this.binding).toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(((ActivityIptvBinding)this.binding).toolbar);
        ((ActivityIptvBinding)this.binding).ctl.setTitle(stringDecrypt("", 32));
        ((ActivityIptvBinding)this.binding).ctl.setSubtitle(stringDecrypt("", 32));
        ((ActivityIptvBinding)this.binding).toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.applyInsetPadding(((ActivityIptvBinding)this.binding).rv, 10);

        ((ActivityIptvBinding)this.binding).rv.setItemViewCacheSize(9999);

        // The buckets must exist before the grouping loop below adds to them.
        for(int i = 0; i < this.titles.length; ++i) {
            this.datas[i] = new ArrayList();
        }

        this.characterParser = CharacterParser.INSTANCE;
        this.pinyinComparator = new MapSortComparator();
        String list = stringDecrypt("", 32);

        try {
            this.list.clear();
            this.listmap.clear();
            this.list = new ArrayList(Arrays.asList(list.split(stringDecrypt("", 32))));

            HashMap map;
            String pinyin;
            for(int j = 0; j < this.list.size(); ++j) {
                // A converted key that comes out empty makes substring(0, 1) throw, which jumps to
                // the catch and leaves the adapter unset.
                pinyin = this.characterParser.convert(DialogUtils.substringBetween(this.list.get(j), "", stringDecrypt("", 32))).toUpperCase();
                map = new HashMap();
                map.put(stringDecrypt("", 32), pinyin.substring(0, 1));
                map.put(stringDecrypt("", 32), pinyin);
                map.put(stringDecrypt("", 32), this.list.get(j));
                this.listmap1.add(map);
            }

            // Sorting happens before grouping, so every bucket and the grid keep the comparator's
            // order.
            Collections.sort(this.listmap1, this.pinyinComparator);

            // Each entry goes into the first bucket whose title equals its first letter; an entry
            // that matches no title lands in no bucket. Each copy carries only one field.
            for (HashMap<String , Object> listmap : this.listmap1) {
                HashMap<String , Object> map1 = new HashMap();
                map1.put(stringDecrypt("", 32), String.valueOf(listmap.get(stringDecrypt("", 32))));

                for(int i1 = 0; i1 < this.titles.length; ++i1) {
                    if (String.valueOf(listmap.get(stringDecrypt("", 32))).equals(this.titles[i1])) {
                        this.datas[i1].add(map1);
                        break;
                    }
                }
            }

            // Only non-empty buckets are added to data, in the order of titles.
            for(int k = 0; k < this.titles.length; ++k) {
                if (this.datas[k].size() != 0) {
                    map = new HashMap();
                    map.put(stringDecrypt("", 32), this.titles[k]);
                    map.put(stringDecrypt("", 32), this.datas[k]);
                    this.data.add(map);
                }
            }

            this.arrayList = this.listmap1;
            // Animates the RecyclerView's layout change on the next frame.
            TransitionManager.beginDelayedTransition(((ActivityIptvBinding)this.binding).rv, new AutoTransition());
            this.adapter = new ButtonAdapter( this.listmap1);
            // The adapter reports (view, position, item), and this lambda reorders them for
            // onItemClick.
            this.adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, item, position));
            GridLayoutManager mLayoutManager = new GridLayoutManager(this.context, 2);
            ((ActivityIptvBinding)this.binding).rv.setLayoutManager(mLayoutManager);
            ((ActivityIptvBinding)this.binding).rv.setAdapter(this.adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ActivityIptvBinding)this.binding).textInputEditText.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any non-empty text is filtered; clearing the field shows the full sorted list again.
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    IptvActivity.this.filter(String.valueOf(s));
                } else {
                    IptvActivity.this.adapter.refreshData(IptvActivity.this.listmap1);
                }

            }

            public final void afterTextChanged(Editable s) {
            }
        });
    }
}
