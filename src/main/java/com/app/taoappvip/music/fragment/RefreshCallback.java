/*
 * Handles the reply to a first-page request for PlayListFragment. onSuccess ends the refresh
 * indicator and reads the row list out of two nested levels of the JSON reply. It stores that list
 * as the fragment's items and installs a new two-column grid and PlayListAdapter over it.
 * onFailure only ends the indicator. loadNextPage needs the adapter set here before it can
 * announce appended rows.
 */
package com.app.taoappvip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.PlayListItemCallback;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentPlaylistBinding;
import com.app.taoappvip.music.adapter.PlayListAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class RefreshCallback extends StringResponseConverter {

    /**
     * Binding whose refresh layout and recycler view this callback updates.
     */
    public final  FragmentPlaylistBinding binding;
    /**
     * Fragment whose items list is replaced and whose context builds the layout manager.
     */
    public final  PlayListFragment owner;

    public RefreshCallback(PlayListFragment owner, FragmentPlaylistBinding binding)  {
        this.owner = owner;
        this.binding = binding;
    }
    /**
     * Maps each pair of characters to one byte through their positions in a lookup string. It XORs
     * the first byte with one constant and each later byte with the processed byte before it and a
     * fixed key, then decodes the bytes in the charset the lookup string names. Exceptions are
     * printed and yield an empty string.
     */
    public static String decryptString (String str){
        String  CharStr = "";
        try {
            int MAX = str.length()/2;
            char []revChArray = str.toCharArray();
            byte []tmp = new byte[MAX];
            for(int i = 0;i < MAX;i++){
                tmp[i] = (byte) (CharStr.indexOf(revChArray[i*2]) <<4 | CharStr.indexOf(revChArray[i*2+1]));
            }
            byte key = (byte)0x44;
            tmp[0] = (byte) (tmp[0] ^ 0x33);
            for(int i = 1;i <MAX;i++){
                tmp[i] = (byte) (tmp[i] ^ tmp[i -1] ^ key);
            }
            String ret = new String(tmp,CharStr);
            return ret;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object data) {
        // Finishing first ends the indicator even if the parsing below throws.
        binding.srl.finishRefresh(true);
        HashMap<String, Object> response = new Gson().fromJson((String) data, new RefreshResponseToken().getType());
        // Each level is written back to JSON and parsed with its own TypeToken, so nested values
        // become a HashMap and then a list of HashMaps.
        HashMap<String, Object> responseData = new Gson().fromJson(new Gson().toJson(response.get(decryptString(""))), new RefreshDataToken().getType());
        ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(responseData.get(decryptString(""))), new RefreshItemsToken().getType());
        // Replaces the list reference rather than clearing it, which drops every earlier page.
        PlayListFragment.setItems(owner,items);
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // A new two-column layout manager and adapter are created on every successful refresh.
        GridLayoutManager layoutManager = new GridLayoutManager(owner.context, 2);
        binding.rv.setLayoutManager(layoutManager);
        BaseAdapter adapter = new PlayListAdapter(PlayListFragment.getItems(owner));
        // Row clicks go to PlayListItemCallback, which receives this callback.
        adapter.setOnItemClickListener(new PlayListItemCallback(this));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public final void onFailure(Exception e) {
        // Leaves the current items and adapter as they were.
        binding.srl.finishRefresh(false);
    }
}
