/*
 * Builds a tabbed screen from app configuration: it reads a title, a subtitle and a list of
 * category maps from AppConfigStore, then creates one AppListFragment per category from its URL
 * values and app entries. The fragments are bound to a ViewPager2, and a matching TabLayout tab is
 * built for each one. Two listeners keep the selected tab and the current page in step. Each tab's
 * custom view shows a count badge that its fragment updates through a callback. Static helpers
 * turn raw maps into AppDetailsEntity objects and turn encoded strings into display text.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentTwoBinding;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.DialogHelper;
import com.app.taoappvip.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import config.AppConstants;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    /**
     * Tab labels, kept in the same order as the fragment list so that index i names page i;
     * onInitView appends to it.
     */
    private List<String> titles = new ArrayList();

    private ViewPager2Adapter mAdapter;


    @Override
    public void lazyLoad() {
    }

    /**
     * 页面名称
     */
    @Override
    public String getPageName() {
        // The name is rebuilt from an encoded string through stringDecrypt on every call.
        return stringDecrypt("", 121);
    }

    /**
     * 读取配置中的分类列表
     */
    public ArrayList<HashMap<String, Object>> getTwoList(AppConstants twoList) {
        // The JSON round trip converts whatever object the store holds into a list of
        // LinkedHashMap, which keeps the keys in their JSON order; those maps still satisfy the
        // declared HashMap element type.
        Object value = AppConfigStore.getValue(twoList);
        return new Gson().fromJson(new Gson().toJson(value), new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
        }.getType());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter drops the pager's reference to the adapter that holds the child
        // fragments once this view is gone.
        binding.viewpager.setAdapter(null);
    }

    @Override
    @SuppressLint("")
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding binding, FragmentActivity activity) {
        // Only NullPointerException is caught, so a missing view, drawable or config entry ends
        // setup at that point and leaves pages and tabs only partly built.
        try {
            //标题
            Object title = AppConfigStore.getByName(AppConstants.TITLE.key);
            //副标题
            Object subtitle = AppConfigStore.getByName(AppConstants.SUBTITLE.key);
            //设置标题
            if (title != null) {
                // The null check already skips absent values; nvl keeps toString from throwing.
                binding.title.setText(StringUtils.nvl(title, "").toString());
            }
            if (subtitle != null) {
                binding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            }
            //公告
            Drawable originalDrawable = ContextCompat.getDrawable(context, 2131165393);
            // SRC_IN keeps the drawable's alpha shape and replaces its colours with the given
            // colour.
            originalDrawable.setColorFilter(ContextCompat.getColor(context, 2131034163),
                    PorterDuff.Mode.SRC_IN);
            binding.towBottomImage.setImageDrawable(originalDrawable);
            binding.towBottomImage.setOnClickListener(this::onBottomImageClick);
            binding.towBottomDown.setOnClickListener(this::onBottomDownClick);
            //第一层
            ArrayList<HashMap<String, Object>> list = getTwoList(AppConstants.TWO_LIST);

            // For category i, the URL values, the index and that category's parsed app list
            // together build fragment i, while its tab title is added at the same index.
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            //动态添加页面
            for (int i = 0; i < list.size(); i++) {
                //获取列表url
                String[] content = urlLoad(list.get(i));
                //添加fragment
                fragmentList.add(new AppListFragment(content, i, parseAppDetials(list.get(i).get(AppConstants.APP_LIST.key))));
                //标签标题
                titles.add(String.valueOf(list.get(i).get(AppConstants.TAB_TITLE.key)));
            }
            mAdapter = new ViewPager2Adapter(context, fragmentList);
            binding.viewpager.setAdapter(mAdapter);
            // A limit equal to the page count keeps every page alive, so each badge can update
            // while its page is off screen. Math.max keeps the limit at least 1, because
            // ViewPager2 throws for 0 when the list is empty.
            binding.viewpager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
            //为每个页面创建标签
            for (int i = 0; i < fragmentList.size(); i++) {
                AppListFragment appListFragment = (AppListFragment) fragmentList.get(i);
                TabLayout.Tab tab = binding.tabs.newTab();
                // The view is inflated without a parent because the tab attaches it later through
                // setCustomView.
                View inflate = LayoutInflater.from(context).inflate(R.layout.app_count_view, null);
                ((TextView) inflate.findViewById(R.id.tab_title)).setText(titles.get(i));
                // The callback receives its fragment's count. For example, 5 shows the prefix
                // followed by "5", and 150 (over 99) shows the prefix followed by fixed text; zero
                // or less hides the badge.
                appListFragment.countRefresh(count -> {
                    AppCompatTextView message = inflate.findViewById(R.id.app_item_count);
                    //是否需要显示消息
                    if (count.compareTo(0) > 0) {
                        message.setText(stringDecrypt("", 121) +
                                (count.compareTo(99) > 0 ? stringDecrypt("", 121) : count.toString()  //数量大于99时显示固定文本，反之显示count
                                ));
                        message.setVisibility(View.VISIBLE);
                    } else {
                        message.setVisibility(View.GONE);
                    }

                });
                tab.setCustomView(inflate);
                binding.tabs.addTab(tab);
            }

            // Selecting a tab moves the pager. When the page callback reselects the same tab,
            // TabLayout calls onTabReselected, not onTabSelected, so the two listeners do not
            // loop.
            binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab item) {
                    binding.viewpager.setCurrentItem(item.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab item) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab item) {
                }
            });

            binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                /**
                 * 页面被选中时同步选中对应的标签
                 */
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab strip in step when the user swipes between pages.
                    binding.tabs.selectTab(binding.tabs.getTabAt(position), true);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void onBottomImageClick(View view) {
        DialogHelper.showNoticeDialog(context);
    }

    public void onBottomDownClick(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }


    /**
     * Each field is read under its own decoded key, and a missing key yields an empty string.
     */
    public static AppDetailsEntity toAppDetails(HashMap<String, Object> map) {
        AppDetailsEntity appDetailsEntity = new AppDetailsEntity();
        appDetailsEntity.setId(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setIco(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setSize(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setName_all(map.getOrDefault(stringDecrypt("", 121), "").toString());
        Object urlObj = map.get(stringDecrypt("", 121));
        // A URL held as a list is stored as JSON array text; any other value is stored through its
        // toString, or as empty if absent.
        if (urlObj != null && urlObj instanceof ArrayList) {
            ArrayList<String> arrayList = (ArrayList<String>) urlObj;
            urlObj = new Gson().toJson(arrayList);
        }
        appDetailsEntity.setTime(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setUrl(StringUtils.nvl(urlObj, "").toString());
        appDetailsEntity.setLCreateTime(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setImage(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setRemark(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setStr(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setCacheData(map.getOrDefault(stringDecrypt("", 121), "").toString());
        appDetailsEntity.setPosition(map.getOrDefault(stringDecrypt("", 121), "").toString());
        return appDetailsEntity;
    }


    /**
     * 键名是否以url前缀开头
     */
    public static boolean hasUrlPrefix(Map.Entry<String, Object> e) {
        // Used to choose which entries of a category map count as URL values.
        return e.getKey().startsWith(AppConstants.URL_PREFIX.key);
    }

    /**
     * 获取url值列表
     */
    private String[] urlLoad(HashMap<String, Object> map) {
        //使用stream()方法将HashMap的条目转换为流
        //使用filter()方法只保留键名以url前缀开头的条目
        //使用map()方法将条目映射为url值
        //使用collect()方法将结果收集到列表中
        List<String> collect = (List<String>) map.entrySet()
                .stream()
                .filter(new EntryFilterPredicate())
                .map(new SelectorFunction(0))
                .collect(Collectors.toList());
        // The array keeps the map's iteration order, which for the LinkedHashMap elements from
        // getTwoList is their JSON key order.
        return collect.toArray(new String[0]);
    }

    public static ArrayList<AppDetailsEntity> parseAppDetials(Object twoList) {
        // The raw list is normalised into maps through a JSON round trip, then each map is
        // converted by DynamicColorMapper and the results are collected into a list.
        return (ArrayList) ((ArrayList) new Gson().fromJson(new Gson().toJson(twoList), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType())).stream().map(new DynamicColorMapper(0)).collect(Collectors.toList());
    }

    public static String stringDecrypt(String encrypted, int userId) {
        try {
            // 将字符串转换为字节数组
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] encryptedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // A character's position in the lookup alphabet gives one 4-bit nibble; the first
                // character of each pair gives the high nibble.
                int highBits = "".indexOf(chars[i * 2]) << 4;
                int lowBits = "".indexOf(chars[i * 2 + 1]);
                encryptedBytes[i] = (byte) (highBits | lowBits);
            }
            // 密钥
            byte lastKey = (byte) (userId ^ 0x00000019);
            // Input shorter than two characters leaves no bytes, so this index throws and the
            // method returns an empty string.
            byte originalByte = (byte) (0x00000018 ^ encryptedBytes[0]);
            encryptedBytes[0] = originalByte;
            for (int i = 1; i < encryptedBytes.length; i++) {
                // Each byte is XORed with the key and with the previously recovered byte, so the
                // bytes must be processed in order from front to back.
                originalByte = (byte) (encryptedBytes[i] ^ lastKey ^ originalByte);
                encryptedBytes[i] = originalByte;
            }
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, whether from indexing or from building the string, ends with an empty
        // string.
        return "";
    }

}
