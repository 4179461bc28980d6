package com.app.taoappvip.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentPlaylistAllBinding;
import com.app.taoappvip.fragment.AudioSinkErrorListener;
import com.app.taoappvip.movie.adapter.MovieButtonAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity ac) {

    }

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    public void getRcmTagList() {
        DialogUtils.showProgressDialog(context);
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 32);
        request.addHeader(stringDecrypt("", 32), WebSettings.getDefaultUserAgent(requireContext()));
        request.build().enqueue(new StringResponseConverter() {
            // Decodes an obfuscated hex string with a rolling XOR.
            public String decryptKey(String str) {
                try {
                    byte[] bytesFromHex = new byte[str.length() / 2];
                    char[] charArray = str.toCharArray();
                    for (int i = 0; i < bytesFromHex.length; i++) {
                        bytesFromHex[i] = (byte) ((("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1])) & 255);
                    }
                    byte b = (byte) 40;
                    bytesFromHex[0] = (byte) (bytesFromHex[0] ^ 71);
                    for (int i2 = 1; i2 < bytesFromHex.length; i2++) {
                        bytesFromHex[i2] = (byte) (bytesFromHex[i2] ^ b ^ bytesFromHex[i2 - 1]);
                    }
                    return new String(bytesFromHex, "");
                }catch (Exception e){
                    e.printStackTrace();
                }
                return "";
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object o) {
                String response = (String) o;
                DialogUtils.dismissDialog();
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new PlayListMapTypeToken().getType());
                    String json = new Gson().toJson(hashMap.get(decryptKey("")));
                    ArrayList<HashMap<String, Object>> hashMapArrayList = new Gson().fromJson(json, new PlayListListTypeToken().getType());
                    String json2 = new Gson().toJson(hashMapArrayList.get(1).get(decryptKey("")));
                    ArrayList<HashMap<String, Object>> arrayList = new Gson().fromJson(json2, new PlayListSecondListTypeToken().getType());
                    for (int i = 0; i < arrayList.size(); i++) {
                        Bundle bundle = new Bundle();
                        bundle.putString(decryptKey(""), String.valueOf(arrayList.get(i).get(decryptKey(""))));
                        PlayListFragment fragment = new PlayListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        strings.add(String.valueOf(arrayList.get(i).get(decryptKey(""))));
                    }
                    ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(requireActivity(), fragments);
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(viewPager2Adapter);
                    binding.viewPager.setUserInputEnabled(false);
                    MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(arrayList);
                    movieButtonAdapter.setOnItemClickListener(new AudioSinkErrorListener(this, movieButtonAdapter));
                    movieButtonAdapter.setSelection(0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(layoutManager);
                    binding.flRv.setAdapter(movieButtonAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }

    // Decodes an obfuscated hex string with a rolling XOR.
    public static String stringDecrypt(String str, int key) {
        try {
            byte[] bytesFromHex = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytesFromHex.length; i++) {
                bytesFromHex[i] = (byte) ((("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            byte b = (byte) (key ^ 102);
            bytesFromHex[0] = (byte) (bytesFromHex[0] ^ 88);
            for (int i2 = 1; i2 < bytesFromHex.length; i2++) {
                bytesFromHex[i2] = (byte) (bytesFromHex[i2] ^ b ^ bytesFromHex[i2 - 1]);
            }
            return new String(bytesFromHex, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
