package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAvatarTwoBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private int offset = 0;
    private String sort = stringDecrypt("", 95);

    @Override
    public String getPageName() {
        return stringDecrypt("", 95);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 95)));
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));
        DialogUtils.applyInsetPadding(binding.rv, 10);
        if (!DialogUtils.isVpnActive()) {
            ApiRequest request = ApiRequest.withUserAgent(context);
            request.url = stringDecrypt("", 95) + getIntent().getStringExtra(stringDecrypt("", 95))
                    + stringDecrypt("", 95) + offset
                    + stringDecrypt("", 95) + sort;
            request.addHeader(stringDecrypt("", 95), stringDecrypt("", 95));
            request.addHeader(stringDecrypt("", 95), stringDecrypt("", 95));
            request.build().enqueue(new AvatarTwoActivityDialogCallback(AvatarTwoActivity.this));
        }
        binding.srl.setOnRefreshListener(refreshLayout -> handleRefresh(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleLoadMore(refreshLayout));
    }

    void handleBackClick(View v) {
        onBackPressed();
    }

    void handleRefresh(RefreshLayout refreshLayout) {
        if (!DialogUtils.isVpnActive()) {
            offset = 0;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 95) + getIntent().getStringExtra(stringDecrypt("", 95))
                    + stringDecrypt("", 95) + offset
                    + stringDecrypt("", 95) + sort;
            request.addHeader(stringDecrypt("", 95), stringDecrypt("", 95));
            request.addHeader(stringDecrypt("", 95), stringDecrypt("", 95));
            request.build().enqueue(new AvatarTwoActivityCallback(AvatarTwoActivity.this));
        }
    }

    void handleLoadMore(RefreshLayout refreshLayout) {
        if (!DialogUtils.isVpnActive()) {
            offset = offset + 30;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 95) + getIntent().getStringExtra(stringDecrypt("", 95))
                    + stringDecrypt("", 95) + offset
                    + stringDecrypt("", 95) + sort;
            request.addHeader(stringDecrypt("", 95), stringDecrypt("", 95));
            request.addHeader(stringDecrypt("", 95), stringDecrypt("", 95));
            request.build().enqueue(new StringResponseConverter() {
                // Decodes an obfuscated string constant.
                public String stringDecrypt(String aHexString) {
                    try {
                        int d = aHexString.length()/2;
                        char[] a = aHexString.toCharArray();
                        byte[] b = new byte[d];
                        for (int i = 0; i < d; i++) {
                            b[i] = (byte) ("".indexOf(a[i * 2]) << 4 | "".indexOf(a[i * 2 + 1]));
                        }
                        byte c = (byte) 69;
                        for (int i = 0; i < d; i++) {
                            if (i == 0) {
                                b[i] = (byte) (b[i] ^ 8);
                            } else {
                                b[i] = (byte) (b[i] ^ b[i - 1] ^ c);
                            }
                        }
                        String decrypted = new String(b, "");
                        return decrypted;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object body) {
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson((String) body, new LoadMoreMapToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new LoadMoreDataMapToken().getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new LoadMoreListToken().getType());
                        listmap.addAll(listmap1);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String aHexString, int bKeyNumber) {
        try {
            int d = aHexString.length()/2;
            char[] a = aHexString.toCharArray();
            byte[] b = new byte[d];
            for (int i = 0; i < d; i++) {
                b[i] = (byte) ("".indexOf(a[i * 2]) << 4 | "".indexOf(a[i * 2 + 1]));
            }
            byte c = (byte) (64 ^ bKeyNumber);
            for (int i = 0; i < d; i++) {
                if (i == 0) {
                    b[i] = (byte) (b[i] ^ 91);
                } else {
                    b[i] = (byte) (b[i] ^ b[i - 1] ^ c);
                }
            }
            String decrypted = new String(b, "");
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Field access for the request callbacks.
    public static HashMap<String, Object> getMap(AvatarTwoActivity activity) {
        return activity.map;
    }

    public static void setMap(AvatarTwoActivity activity, HashMap<String, Object> map) {
        activity.map = map;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(AvatarTwoActivity activity) {
        return activity.listmap;
    }

    public static void setListmap(AvatarTwoActivity activity, ArrayList<HashMap<String, Object>> listmap) {
        activity.listmap = listmap;
    }

}
