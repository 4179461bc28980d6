/*
 * Loads song lists from a remote API into a RecyclerView in three ways: a keyword search that can
 * page, a ranked list picked by an id, and a song list picked by an id. Each loader builds its URL
 * from decoded parts plus the caller's argument, sends the request through ApiRequest, and on
 * success parses the JSON with Gson into listmap and sets a new adapter. Tapping a row opens
 * MusicPlayActivity with the song, and the row's "more" button opens a bottom-sheet menu handled
 * by navigation or musicClickEvent. listmap and pageIndex are shared by all loaders. SearchSong
 * must run before any load-more page, because it resets the page index and installs the listener
 * that requestSearchSong relies on.
 */
package com.app.taoappvip.music.fragment;

import com.app.taoappvip.utils.SourceChoiceCallback;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMusicListBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.activity.MusicPlayActivity;
import com.app.taoappvip.music.adapter.MusicAdapter;
import com.app.taoappvip.music.adapter.MusicBangListAdapter;
import com.app.taoappvip.music.notification.MediaItemCache;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import config.AppConstants;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
    /**
     * Rows currently shown. Each of the three initial loads replaces this list outright, a
     * load-more page appends to it, getListmap hands it out, and the ranked-list menu reads from
     * it by position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Search page number. SearchSong resets it to 0, requestSearchSong raises it before each
     * request, and a failed load-more lowers it again.
     */
    private int pageIndex = 0;

    // Decodes a hex-encoded string through a running XOR chain keyed by i.
    public static String stringDecrypt(String s, int i) {
        try {
            // Every two input chars yield one byte, so a 6-char input gives 3 bytes and an odd
            // trailing char is ignored. An input shorter than two chars leaves the array empty, so
            // bytes[0] below throws and the catch returns an empty string.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first char of each pair gives the high four bits and the second gives the
                // low four bits, and OR joins them into one byte.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key depends on the argument. For example, i = 90 gives 0x5A ^ 0x4E = 0x14.
            byte key = (byte) (i ^ 0x4e);
            // Only the first byte is XORed with the fixed constant. Each later output is the
            // previous output XOR the input byte XOR the key. For example, a previous output of
            // 0x41 and an input of 0x30 with key 0x14 give 0x65. A changed input byte therefore
            // alters its own output and every output after it.
            byte current = (byte) (bytes[0] ^ 0x2f);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the field itself, not a copy, as a raw ArrayList. The caller sees whichever list the
     * latest load assigned and any rows appended to it afterwards.
     */
    public static ArrayList getListmap(MusicListFragment fragment) {
        return fragment.listmap;
    }

    /** Shares a song's name with another app. */
    private void navigation(Context context, HashMap<String, Object> song) {
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(song.get(MusicListFragment$1.decryptString("1a525155"))));
        // A null title lets the system chooser show its default heading.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** A song's menu: collect queues it for playing, share, download offers its sources. */
    private void musicClickEvent(int which, ArrayList<HashMap<String, Object>> songs, HashMap<String, Object> song) {
        // which is the position tapped in the menu built by getBangList or getMusicList, whose
        // entries are collect, share and download in that order. Position 0 collects, 1 shares,
        // and any other value falls through to the download branch.
        if (which == 0) {
            // The song goes into both the static play list and the media item cache, converted by
            // toMediaItem, so the two stay in step entry for entry.
            MusicActivity.playList.add(song);
            MediaItemCache.getInstance().mediaItems.add(MusicActivity.toMediaItem(song));
        } else if (which == 1) {
            navigation(context, song);
        } else {
            // The cast needs the fragment to be hosted by MusicActivity, otherwise it throws
            // ClassCastException. That activity's sheet layout is passed in for the source choice.
            SourceChoiceCallback.fetchContent(context, String.valueOf(song.get(MusicListFragment$1.decryptString("064650"))), ((MusicActivity) requireActivity()).getBinding().sheetLayout, requireActivity());
        }
    }

    /**
     * Empty on purpose here: nothing loads until a caller invokes SearchSong, getBangList or
     * getMusicList.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * The very large view cache keeps bound item views off screen instead of rebinding them as the
     * list scrolls.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    /**
     * Starts a fresh keyword search at page 0, replaces the shown rows when the response arrives,
     * and turns on pull-up paging that calls requestSearchSong with the same words.
     */
    public void SearchSong(String words) {
        DialogUtils.showProgressDialog(context);
        // Reset before building the URL so a new search always asks for the first page, even after
        // earlier load-more pages.
        pageIndex = 0;
        ApiRequest request = new ApiRequest();
        // The page number and the search words are placed between three decoded URL pieces. The
        // words are appended exactly as given.
        request.url = stringDecrypt("", 90) + pageIndex + stringDecrypt("", 90) + words + stringDecrypt("", 90);
        // The request runs asynchronously. onSuccess or onFailure fires later, after the block
        // below has already run.
        request.build()
                .enqueue(
                        new StringResponseConverter() {
                            // Decodes a hex-encoded string through a running XOR chain.
                            private String decryptSearchKey(String s) {
                                try {
                                    int length = s.length() / 2;
                                    char[] chars = s.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                        int pos = index * 2;
                                        int high = "".indexOf(chars[pos]) << 4;
                                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    // Uses the same pair-to-byte and chaining steps as
                                    // stringDecrypt, but with a fixed key and first-byte constant
                                    // instead of a key derived from an argument.
                                    byte key = (byte) 105;
                                    byte current = (byte) (bytes[0] ^ 0x4d);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                        current = (byte) (current ^ bytes[index] ^ key);
                                        bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }

                            @Override
                            public void onSuccess(Object o) {
                                String data = (String) o;
                                // The progress dialog closes before parsing starts, so it is
                                // dismissed even when the JSON turns out to be malformed.
                                DialogUtils.dismissDialog();
                                try {
                                    Gson gson = new Gson();
                                    // Gson maps the whole body into a generic map, so nested
                                    // arrays and objects arrive as generic collections and JSON
                                    // numbers become Double.
                                    HashMap<String, Object> map =
                                            gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                            }.getType());
                                    // The toJson/fromJson round trip converts the generic value
                                    // under the decoded key into a typed list of maps. A missing
                                    // key serialises to "null", which parses back to a null list.
                                    listmap =
                                            gson.fromJson(
                                                    gson.toJson(map.get(decryptSearchKey(""))),
                                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                                    }.getType());
                                    // Animates the swap from the old adapter's rows to the new
                                    // ones.
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    MusicAdapter adapter = new MusicAdapter(listmap);
                                    adapter.setOnItemClickListener(
                                            (view, position, song) -> {
                                                // HashMap is Serializable, so the whole song map
                                                // travels to the player under the OBJ key.
                                                Intent intent = new Intent(context, MusicPlayActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable(AppConstants.OBJ.key, song);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            });
                                    adapter.setOnMoreClickListener(
                                            song -> {
                                                // Search results offer only a share entry, and its
                                                // handler calls navigation directly, so collect and
                                                // download are unavailable from this list.
                                                List<String> list = new ArrayList<>();
                                                list.add(AppConstants.SHARE.key);
                                                BottomSheetDialog mBottomSheetDialog =
                                                        DialogUtils.showListDialog(
                                                                context,
                                                                list,
                                                                true,
                                                                (view, position1) -> navigation(context, song));
                                                // This runs inside the click lambda, outside the try
                                                // block, so a null dialog here throws instead of
                                                // being caught.
                                                Objects.requireNonNull(mBottomSheetDialog)
                                                        .show();
                                            });
                                    binding.rv.setAdapter(adapter);
                                } catch (JsonSyntaxException | NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // On failure only the dialog closes, and the RecyclerView keeps
                                // its previous adapter and rows.
                                DialogUtils.dismissDialog();
                            }
                        });
        {
            // This block runs right after enqueue, not in a callback, so paging is switched on and
            // the listener installed before the first page has arrived. The listener captures
            // these words for every later page.
            binding.srl.setEnableLoadMore(true);
            binding.srl.setOnLoadMoreListener(
                    refreshLayout -> {
                        requestSearchSong(words, refreshLayout);
                    });
        }
    }

    /**
     * Fetches the next search page and appends its rows to listmap, notifying the adapter that
     * SearchSong installed.
     */
    private void requestSearchSong(String words, RefreshLayout refreshLayout) {
        // Raised before the request so the URL asks for the next page. onFailure undoes this.
        pageIndex++;
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 90) + pageIndex + stringDecrypt("", 90) + words + stringDecrypt("", 90);
        request.build()
                .enqueue(
                        new StringResponseConverter() {
                            // Decodes a fixed 7-byte hex string through a running XOR chain.
                            private String decryptLoadMoreKey() {
                                try {
                                    // Unlike the other decoders, this one always reads exactly 14
                                    // chars into 7 bytes, with a fixed key of 67.
                                    char[] chars = "".toCharArray();
                                    byte[] bytes = new byte[7];
                                    for (int index = 0; index < 7; index++) {
                                        int pos = index * 2;
                                        int high = "".indexOf(chars[pos]) << 4;
                                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    byte key = (byte) 67;
                                    byte current = (byte) (bytes[0] ^ 0x3e);
                                    bytes[0] = current;
                                    for (int index = 1; index < 7; index++) {
                                        current = (byte) (current ^ bytes[index] ^ key);
                                        bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }

                            @Override
                            public void onSuccess(Object o) {
                                String data = (String) o;
                                // Stopping the load-more spinner before parsing means it stops
                                // even when parsing throws. In that case pageIndex stays advanced,
                                // so the next pull asks for the page after it.
                                binding.srl.finishLoadMore(true);
                                try {
                                    Gson gson = new Gson();
                                    HashMap<String, Object> map =
                                            gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                            }.getType());

                                    ArrayList<HashMap<String, Object>> json =
                                            gson.fromJson(
                                                    gson.toJson(map.get(decryptLoadMoreKey())),
                                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                                    }.getType());
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // Appends in place rather than replacing, so rows from earlier
                                    // pages stay in the list.
                                    listmap.addAll(json);
                                    // The insert range starts at the old size. For example, 20
                                    // existing rows plus 20 new ones give size 40 and notify
                                    // positions 20 to 39. The range assumes the adapter's rows
                                    // line up with listmap. A null adapter or a null page list
                                    // ends in the caught NullPointerException.
                                    Objects.requireNonNull(binding.rv.getAdapter())
                                            .notifyItemRangeInserted(listmap.size() - json.size(), json.size());
                                } catch (JsonSyntaxException | NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                binding.srl.finishLoadMore(false);
                                // Undoes the raise, so the next pull asks for the same page again.
                                // For example, page 1 fails, the index returns to 0, and the retry
                                // requests 1 again.
                                pageIndex--;
                            }
                        });
    }

    /**
     * Loads a ranked list by bid into a MusicBangListAdapter with paging turned off. Its menu
     * offers collect, share and download through musicClickEvent.
     */
    public void getBangList(String bid) {
        DialogUtils.showProgressDialog(context);
        ApiRequest request = new ApiRequest();
        // bid is placed between two decoded URL pieces, with no page number.
        request.url = stringDecrypt("", 90) + bid + stringDecrypt("", 90);
        request.build()
                .enqueue(
                        new StringResponseConverter() {
                            // Decodes a hex-encoded string through a running XOR chain.
                            private String decryptBangListKey(String s) {
                                try {
                                    int length = s.length() / 2;
                                    char[] chars = s.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                        int pos = index * 2;
                                        int high = "".indexOf(chars[pos]) << 4;
                                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    // Same decoding steps as the other decoders, with key 90 and
                                    // first-byte constant 0xf.
                                    byte key = (byte) 90;
                                    byte current = (byte) (bytes[0] ^ 0xf);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                        current = (byte) (current ^ bytes[index] ^ key);
                                        bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }

                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onSuccess(Object o) {
                                String data = (String) o;
                                // Closing the dialog first means a parse failure still leaves the
                                // screen usable.
                                DialogUtils.dismissDialog();
                                try {
                                    Gson gson = new Gson();
                                    HashMap<String, Object> map =
                                            gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                            }.getType());

                                    // As in the search, a missing key yields a null list through
                                    // the toJson/fromJson round trip.
                                    listmap =
                                            gson.fromJson(
                                                    gson.toJson(map.get(decryptBangListKey(""))),
                                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                                    }.getType());
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // This adapter's more-listener receives a view and a position
                                    // rather than the song itself.
                                    MusicBangListAdapter adapter = new MusicBangListAdapter(listmap);
                                    adapter.setOnItemClickListener(
                                            (view, position, song) -> {
                                                Intent intent = new Intent(context, MusicPlayActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable(AppConstants.OBJ.key, song);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            });
                                    // The menu entries are added in the order musicClickEvent
                                    // expects: 0 collect, 1 share, 2 download.
                                    adapter.setOnMoreClickListener((v, position) -> {
                                        List<String> list = new ArrayList<>();
                                        list.add(AppConstants.COLLECT.key);
                                        list.add(AppConstants.SHARE.key);
                                        list.add(AppConstants.DOWNLOAD.key);
                                        // The tapped song is looked up as listmap.get(position) at
                                        // click time, reading the field as it stands then.
                                        BottomSheetDialog mBottomSheetDialog =
                                                DialogUtils.showListDialog(
                                                        context,
                                                        list,
                                                        true,
                                                        (view, position1) ->
                                                                musicClickEvent(
                                                                        position1, adapter.getData(), listmap.get(position)));
                                        Objects.requireNonNull(mBottomSheetDialog).show();
                                    });
                                    binding.rv.setAdapter(adapter);
                                } catch (JsonSyntaxException | NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                DialogUtils.dismissDialog();
                            }
                        });
        // Runs right after enqueue, so paging is switched off before the response arrives. Pulling
        // up on a ranked list therefore cannot fire the listener a previous search installed.
        binding.srl.setEnableLoadMore(false);
    }

    /**
     * Loads a song list by songlistId. Its rows sit one level deeper in the response, inside an
     * object under a decoded key.
     */
    public void getMusicList(String songlistId) {
        DialogUtils.showProgressDialog(context);
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 90) + songlistId + stringDecrypt("", 90);
        request.build()
                .enqueue(
                        new StringResponseConverter() {
                            // Decodes a hex-encoded string through a running XOR chain.
                            private String decryptMusicListKey(String s) {
                                try {
                                    int length = s.length() / 2;
                                    char[] chars = s.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                        int pos = index * 2;
                                        int high = "".indexOf(chars[pos]) << 4;
                                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    // Same decoding steps again, with key 93 and first-byte
                                    // constant 0x74.
                                    byte key = (byte) 93;
                                    byte current = (byte) (bytes[0] ^ 0x74);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                        current = (byte) (current ^ bytes[index] ^ key);
                                        bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }

                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onSuccess(Object o) {
                                String data = (String) o;
                                DialogUtils.dismissDialog();
                                try {
                                    Gson gson = new Gson();
                                    HashMap<String, Object> map =
                                            gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                            }.getType());
                                    // The first lookup pulls out the nested object, and the round
                                    // trip turns it into a typed map for the second lookup.
                                    HashMap<String, Object> map1 =
                                            gson.fromJson(
                                                    gson.toJson(map.get(decryptMusicListKey(""))), new TypeToken<HashMap<String, Object>>() {
                                                    }.getType());

                                    // The second lookup reads the row array from the nested map.
                                    // If the first lookup found nothing, map1 is null and the
                                    // NullPointerException below is caught.
                                    listmap =
                                            gson.fromJson(
                                                    gson.toJson(map1.get(decryptMusicListKey(""))),
                                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                                    }.getType());
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // Uses the same MusicAdapter as search, but its menu below
                                    // offers all three actions.
                                    MusicAdapter adapter = new MusicAdapter(listmap);
                                    adapter.setOnItemClickListener(
                                            (view, position, song) -> {
                                                Intent intent = new Intent(context, MusicPlayActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable(AppConstants.OBJ.key, song);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            });
                                    adapter.setOnMoreClickListener(
                                            song -> {
                                                List<String> list = new ArrayList<>();
                                                list.add(AppConstants.COLLECT.key);
                                                list.add(AppConstants.SHARE.key);
                                                list.add(AppConstants.DOWNLOAD.key);
                                                BottomSheetDialog mBottomSheetDialog =
                                                        DialogUtils.showListDialog(
                                                                context,
                                                                list,
                                                                true,
                                                                (view, position1) -> {
                                                                    // Unlike the ranked list, the tapped song is passed
                                                                    // straight from the adapter, so no index into
                                                                    // listmap is needed.
                                                                    musicClickEvent(position1, adapter.getData(), song);
                                                                });
                                                Objects.requireNonNull(mBottomSheetDialog).show();
                                            });
                                    binding.rv.setAdapter(adapter);
                                } catch (JsonSyntaxException | NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // Only the dialog closes, so the previous list stays on screen.
                                DialogUtils.dismissDialog();
                            }
                        });
        // Paging is turned off right after enqueue, as for ranked lists, since song lists are
        // loaded in one request.
        binding.srl.setEnableLoadMore(false);
    }
}
