/*
 * Builds a home tab from values in AppConfigStore: a banner carousel, a two-column tools grid, a
 * horizontal list of recommended apps and, when configured, a horizontal short-video list.
 * lazyLoad does the heavy setup. It stores the recommendation adapter and the count card in static
 * fields, so the static refreshAppRecommend can later work on the shared appList.
 * refreshAppRecommend removes duplicate names, sorts by creation time and updates the card. That
 * card update needs lazyLoad to have run first. Click handlers turn an item's map or entity into
 * an Intent and start an activity.
 */
package com.app.taoappvip.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.AppDetailsActivity;
import com.app.taoappvip.activity.BrowserActivity;
import com.app.taoappvip.activity.DebugActivity;
import com.app.taoappvip.adapter.AppRecommendAdapter;
import com.app.taoappvip.adapter.BannerAdapter;
import com.app.taoappvip.adapter.HomeToolsAdapter;
import com.app.taoappvip.adapter.ShortAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentOneBinding;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.DialogHelper;
import com.app.taoappvip.utils.StringUtils;
import com.app.taoappvip.utils.TimeFormatter;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import config.AppConstants;
import constants.IntentKey;
import model.BannerItem;
import com.app.taoappvip.AppConfigStore;

public class OneFragment extends BaseFragment<FragmentOneBinding> {

    /**
     * Null until lazyLoad runs, then replaced on each lazyLoad. refreshAppRecommend calls
     * notifyDataSetChanged on it.
     */
    public static AppRecommendAdapter adapter1;

    /**
     * Holds binding.lastCard so the static refreshAppRecommend can reach the count card without a
     * fragment instance.
     */
    public static MaterialCardView appCompatTextView;

    private static final String ss1 = stringDecrypt("", 80);
    private static final String ss2 = stringDecrypt("", 80);

    /**
     * Final, so refreshAppRecommend rewrites it in place with clear and addAll instead of
     * reassigning it.
     */
    public static final ArrayList<AppDetailsEntity> appList = new ArrayList<>();

    // 解密内置字符串：十六进制文本转字节后逐字节异或还原
    public static String stringDecrypt(String text, int secret) {
        // Each pair of input characters becomes one byte from their positions in a lookup string,
        // giving the high and low nibble. A trailing odd character is ignored because len is
        // length / 2, so 7 characters give 3 bytes.
        try {
            byte secretKey = (byte) 0x19;
            int len = text.length() / 2;
            byte[] data = new byte[len];
            char[] textChars = text.toCharArray();
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(textChars[i * 2]) << 4) | "".indexOf(textChars[i * 2 + 1]));
            }
            // For secret 80 (0x50), z is 0x50 ^ 0x2E = 0x7E.
            byte z = (byte) (secret ^ 0x2E);
            // Only the first byte uses the fixed key 0x19 alone.
            byte x = (byte) (data[0] ^ secretKey);
            data[0] = x;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previous output byte and z, so each output depends
                // on every earlier byte and the loop must run front to back.
                x = (byte) (x ^ data[i] ^ z);
                data[i] = x;
            }
            return new String(data, "");
        } catch (Exception e) {
            // Any exception, such as an unknown charset name, only prints the trace and falls
            // through to the empty return.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Round-trips the stored value through Gson JSON so any shape becomes a list of HashMaps.
     * Under Gson's default Object mapping, JSON numbers arrive as Double.
     */
    public ArrayList<HashMap<String, Object>> getBannerList(AppConstants bannerKeys) {
        Object banner = AppConfigStore.getValue(bannerKeys);
        String json1 = new Gson().toJson(banner);
        ArrayList<HashMap<String, Object>> bannerList = new Gson().fromJson(json1, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        return bannerList;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 80);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity activity) {

        // Only the static text is set here; everything else waits for lazyLoad.
        binding.text.setText(AppConfigStore.getStringValue(AppConstants.TEXT_KEY));
    }

    @Override
    public void lazyLoad() {
        // One try covers the whole body, so an exception at any step skips all later sections and
        // only prints the trace.
        try {
            //底部展示文字
            final Object title = AppConfigStore.getByName(AppConstants.TITLE_KEY.key);
            final Object subtitle = AppConfigStore.getByName(AppConstants.SUBTITLE_KEY.key);

            // When a value is null the TextView keeps its layout text.
            if (title != null) {
                binding.title.setText(StringUtils.nvl(title, "").toString());
            }
            if (subtitle != null) {
                binding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            }

            // 加载原始图标
            final Drawable towBottomIcon = ContextCompat.getDrawable(context, 2131165393);
            // 设置图标颜色
            final int color = ContextCompat.getColor(context, 2131034163);
            // SRC_IN paints the color only where the drawable is opaque, so the icon keeps its
            // shape.
            towBottomIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // 设置图标到 ImageView
            binding.towBottomImage.setImageDrawable(towBottomIcon);
            // 按钮点击事件
            binding.towBottomImage.setOnClickListener(v -> onBottomImageClick(this, v));

            List<BannerItem> dataList = new ArrayList<>();

            //轮播图
            for (HashMap<String, Object> dto : getBannerList(AppConstants.BANNER_LIST)) {
                // String.valueOf turns a missing key into the text "null" rather than failing.
                BannerItem item = new BannerItem();
                item.title = String.valueOf(dto.get(AppConstants.TITLE_KEYS.key));
                item.url = String.valueOf(dto.get(AppConstants.URL_KEYS.key));
                item.imageUrl = String.valueOf(dto.get(AppConstants.NAME_KEYS.key));
                item.type = String.valueOf(dto.getOrDefault(AppConstants.TYPE_KEYS.key, stringDecrypt("", 80)));
                dataList.add(item);
                // Runs inside the loop with the growing list, so 3 entries build the banner three
                // times, the last with all three. An empty list never creates it.
                binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(dataList);
            }

            //获取工具列表
            final ArrayList<HashMap<String, Object>> banners = getBannerList(AppConstants.TOOL_LIST);
            //过渡动画
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            // 初始化 RecyclerView 适配器
            BaseAdapter adapter = new HomeToolsAdapter(banners);

            //工具点击监听
            adapter.setOnItemClickListener((v, position, item) -> onBannerItemClick(this, v, (HashMap<String, Object>) item, position));

            //记录指定卡片
            appCompatTextView = binding.lastCard;

            // 计算行数
            int spanCount = 2; // 每行两列
            // For example, 5 tools with 2 columns give ceil(2.5) = 3 rows.
            int rowCount = (int) Math.ceil((double) banners.size() / spanCount);

            // 设置间距
            final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int itemPosition = parent.getChildAdapterPosition(view);
                    int spacing = 16; // 间隔大小

                    // 左侧间隔
                    if ((itemPosition + spanCount) % spanCount != 0) {
                        outRect.left = spacing;
                    }

                    // 右侧间隔
                    if ((itemPosition % spanCount) == 0) {
                        outRect.right = spacing;
                    }

                    // 顶部间隔
                    if (itemPosition / spanCount != 0) {
                        outRect.top = spacing;
                    }

                    // 底部间隔
                    if (itemPosition / spanCount != (rowCount)) {
                        outRect.bottom = spacing;
                    }
                }

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // 不绘制分隔线
                }
            };

            // 设置间距样式
            binding.rv.addItemDecoration(decoration);
            // 设置适配器
            binding.rv.setAdapter(adapter);

            //读取广告文字
            binding.gdtz.setContent(AppConfigStore.getStringValue(AppConstants.GDT_CONTENT));

            adapter1 = new AppRecommendAdapter(appList);
            // 设置独立列表布局为水平滚动

            binding.viewPagerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.viewPagerList.setAdapter(adapter1);
            // Keeps up to 10 off-screen item views before recycling them.
            binding.viewPagerList.setItemViewCacheSize(10);
            //推荐点击事件

            adapter1.setOnItemClickListener((v, position, item) -> onAppItemClick(this, v, (AppDetailsEntity) item, position));

            //短视频列表
            // 从配置获取短视频推荐列表
            final ArrayList<HashMap<String, Object>> shortItems = getBannerList(AppConstants.SHORT_LIST);
            // Only sets the card VISIBLE; an empty list leaves its layout visibility unchanged.
            if (!shortItems.isEmpty()) {
                // 初始化 RecyclerView 适配器
                ShortAdapter shortAdapter = new ShortAdapter(shortItems);

                //配置 RecyclerView
                binding.viewShortPagerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.viewShortPagerList.setItemViewCacheSize(10);
                binding.viewShortPagerList.setAdapter(shortAdapter);

                //展示短视频视图
                binding.shortCard.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void refreshAppRecommend() {

        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }

        //根据应用包名对列表进行去重
        final TreeSet<AppDetailsEntity> set1 = new TreeSet<>(Comparator.comparing(AppDetailsEntity::getName_all));
        set1.addAll(appList);
        appList.clear();
        appList.addAll(set1);

        //对应用列表时间进行排序
        Collections.sort(appList, OneFragment::compareByCreateTime);

        // 刷新应用推荐数量
        if (appCompatTextView != null) {
            //列表为空时隐藏卡片，否则展示数量
            appCompatTextView.setVisibility(appList.isEmpty() ? View.GONE : View.VISIBLE);

            AppCompatTextView last = appCompatTextView.findViewById(R.id.app_num);
            // A count above 99 is replaced by a fixed string after the prefix. For example, 42
            // apps show the prefix plus 42.
            last.setText(stringDecrypt("", 80) + (appList.size() > 99 ? stringDecrypt("", 80) : appList.size()));
        }

    }

    public static void onAppItemClick(OneFragment fragment, View view, AppDetailsEntity dto, int posion) {
        final Intent intent = new Intent(fragment.context, AppDetailsActivity.class);
        // The entity travels as a Gson JSON string extra rather than as a Parcelable.
        intent.putExtra(stringDecrypt("", 80), new Gson().toJson(dto));
        fragment.startActivity(intent);
    }

    public static void onBannerItemClick(OneFragment fragment, View view, HashMap<String, Object> dto, int postion) {
        // When the type key is missing, a default type is used, so the branch below still picks a
        // case.
        final String value = String.valueOf(dto.getOrDefault(AppConstants.TYPE_KEYS.key, stringDecrypt("", 80)));
        Intent intent;
        // The first type opens BrowserActivity with the URL as an extra. The second builds an
        // implicit Intent with the URL parsed as data. Any other type opens DebugActivity with a
        // TARGET extra built from a prefix and the name value.
        if (stringDecrypt("", 80).equals(value)) {
            intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 80), String.valueOf(dto.get(AppConstants.URL_KEYS.key)));
        } else if (stringDecrypt("", 80).equals(value)) {
            Uri uri = Uri.parse(String.valueOf(dto.get(AppConstants.URL_KEYS.key)));
            intent = new Intent();
            intent.setAction(stringDecrypt("", 80));
            intent.setData(uri);
        } else {
            intent = new Intent(view.getContext(), DebugActivity.class);
            intent.putExtra(IntentKey.TARGET.name(), stringDecrypt("", 80) + dto.get(AppConstants.NAME_KEYS.key));
        }
        // An implicit Intent that no app handles throws ActivityNotFoundException, which is not
        // caught here.
        fragment.startActivity(intent);
    }

    public static int compareByCreateTime(AppDetailsEntity o1, AppDetailsEntity o2) {

        final String s1 = o1.getTime();
        // Prefers LCreateTime formatted as time-ago and falls back to getTime, with null becoming
        // "". A non-numeric LCreateTime throws NumberFormatException out of the sort.
        final String f1 = StringUtils.nvl(StringUtils.isNotEmpty(o1.getLCreateTime()) ? TimeFormatter.formatTimeAgo(Long.parseLong(o1.getLCreateTime())) : s1, "");
        final String s2 = o2.getTime();
        final String f2 = StringUtils.nvl(StringUtils.isNotEmpty(o2.getLCreateTime()) ? TimeFormatter.formatTimeAgo(Long.parseLong(o2.getLCreateTime())) : s2, "");
        if (f1.contains(stringDecrypt("", 80)) && f2.contains(stringDecrypt("", 80))) {
            final int i1 = Integer.parseInt(f1.substring(0, f1.indexOf(stringDecrypt("", 80))).trim());
            final int i2 = Integer.parseInt(f2.substring(0, f2.indexOf(stringDecrypt("", 80))).trim());
            // Ascending by the number before the marker, so "3 …" sorts before "10 …".
            return i1 - i2;
        }
        if (f1.contains(stringDecrypt("", 80)) && f2.contains(stringDecrypt("", 80))) {
            final int i1 = Integer.parseInt(f1.substring(0, f1.indexOf(stringDecrypt("", 80))).trim());
            final int i2 = Integer.parseInt(f2.substring(0, f2.indexOf(stringDecrypt("", 80))).trim());
            return i1 - i2;
        }
        // Gives 1 when only f1 lacks the marker, -1 when only f2 lacks it and 0 when both lack it,
        // so marker-less entries sort last.
        return (!f1.contains(stringDecrypt("", 80)) ? 1 : 0)
                - (!f2.contains(stringDecrypt("", 80)) ? 1 : 0);
    }

    public static void onBottomImageClick(OneFragment fragment, View view) {
        // Shows the notice dialog using the fragment's context.
        DialogHelper.showNoticeDialog(fragment.context);
    }

}
