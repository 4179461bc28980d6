/*
 * Fills one row of hot movies. The reply is parsed as a JSON object, one value is written back to
 * JSON and parsed as a list of movie maps, and that list is shown in the row's RecyclerView. A new
 * MovieItemAdapter displays it, and its clicks go to ItemActionHandler with selector 4. A failed
 * request is ignored.
 */
package com.app.taoappvip.movie.adapter;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.app.taoappvip.activity.ItemActionHandler;
import com.app.taoappvip.databinding.ItemMovieHotBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class MovieHotRowCallback extends StringResponseConverter {
    public final MovieHotAdapter adapter;
    /**
     * Binding of the row that made the request; its rv receives the list.
     */
    final ItemMovieHotBinding b;

    public MovieHotRowCallback(MovieHotAdapter adapter, ItemMovieHotBinding b) {
        this.adapter = adapter;
        this.b = b;
    }

    @Override
    public void onSuccess(Object rawData) {
        String data = (String) rawData;
        TypeToken<HashMap<String, Object>> type1 = new TypeToken<HashMap<String, Object>>() {
        };
        Gson gson = new Gson();
        // There is no try block here, so malformed JSON throws JsonSyntaxException to the caller,
        // and an empty reply, which Gson parses to null, fails with NullPointerException on the
        // next get.
        HashMap<String, Object> dataMap = gson.fromJson(data, type1.getType());
        Gson gsoni = new Gson();
        // Nested values come back as generic maps and lists, so the value is re-serialised and
        // parsed with a typed token to get ArrayList<HashMap<String,Object>>.
        String rawJsoni = gsoni.toJson(dataMap.get(stringDecrypt("")));
        Gson gsoni2 = new Gson();
        TypeToken<ArrayList<HashMap<String, Object>>> type2 = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        };
        ArrayList<HashMap<String, Object>> rvData = gsoni2.fromJson(rawJsoni, type2.getType());
        // Animates the row's change when the new adapter replaces the old one.
        TransitionManager.beginDelayedTransition(b.rv, new AutoTransition());
        MovieItemAdapter adapterj = new MovieItemAdapter(rvData);
        adapterj.setOnItemClickListener(new ItemActionHandler(this, 4));
        b.rv.setAdapter(adapterj);

    }

    @Override
    public void onFailure(Exception e) {

    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a fixed key
    public static String stringDecrypt(String str) {
        try {
            // Two characters form one byte, so an odd trailing character is dropped by the integer
            // division.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                byteArray[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            byte mask = (byte) 38;
            // The first byte is freed with a seed constant; each later byte is XORed with the mask
            // and the byte just decoded, so the loop must run left to right.
            byte current = (byte) (byteArray[0] ^ 0x12);
            byteArray[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ byteArray[i] ^ mask);
                byteArray[i] = current;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
