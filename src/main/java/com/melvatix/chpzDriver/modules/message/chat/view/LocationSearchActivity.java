/*
 * Lets the user type a keyword, asks LocationInfoPresenter to search for places, and lists the
 * results; tapping one posts it to LocationActivity and closes this screen. The search box and the
 * result list are built in code and added to the layout's root LinearLayout. Results arrive
 * asynchronously as an RxBus event on SEARCH_POI_RESULT, which replaces the contents of the
 * results list the adapter shows.
 */
package com.melvatix.chpzDriver.modules.message.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.base.MyItemClickListener;
import com.melvatix.chpzDriver.databinding.LocationSearchLayoutBinding;
import com.melvatix.chpzDriver.modules.message.chat.model.LocationPoiInfo;
import com.melvatix.chpzDriver.modules.message.presenter.LocationInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索：输入关键字查地点，点中一个后发回 LocationActivity（BACK_NEW_LOCATION_TAG）移动地图并关闭。
 * 搜索框和结果列表在布局的根视图里创建。
 */
public class LocationSearchActivity extends BaseActivity<LocationSearchLayoutBinding> {

    /**
     * RxBus tag that onSearchResult subscribes to for search results.
     */
    public static final String SEARCH_POI_RESULT = "SEARCH_POI_RESULT";

    /**
     * Passed to the adapter once and refilled in place by onSearchResult; item clicks read their
     * positions from this same list.
     */
    private final List<LocationPoiInfo> results = new ArrayList<>();
    private CommonRecyvleViewAdapter<LocationPoiInfo> adapter;
    private LocationInfoPresenter presenter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LocationSearchActivity.class));
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    @Override
    public int getLayoutId() {
        return R.layout.location_search_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, FLAG_EVENT_BUS);
        presenter = new LocationInfoPresenter(this);
        // The layout root must be a LinearLayout, or this cast throws ClassCastException. It is
        // set vertical so the search box sits above the list.
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        root.setOrientation(LinearLayout.VERTICAL);

        final EditText keyword = new EditText(this);
        keyword.setHint("搜索地点");
        keyword.setSingleLine(true);
        // Shows a search key on the keyboard. The listener below handles any editor action, not
        // only search, and returns true to consume it.
        keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = keyword.getText().toString().trim();
                // Blank or spaces-only input shows a toast instead of searching, because the text
                // is trimmed first.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(LocationSearchActivity.this, "请输入地址");
                } else {
                    presenter.searchPoi(text);
                }
                return true;
            }
        });
        root.addView(keyword, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Each row inflates location_info_item and binds its LocationPoiInfo to the BR.model
        // variable.
        adapter = new CommonRecyvleViewAdapter<>(results, R.layout.location_info_item, BR.model);
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Posts the tapped LocationPoiInfo object itself, then finishes this screen.
                RxBus.get().post(LocationActivity.BACK_NEW_LOCATION_TAG, results.get(position));
                finish();
            }
        });
        list.setAdapter(adapter);
        // Height 0 with weight 1 makes the list fill the space left below the search box.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Subscribe(tags = {@Tag(SEARCH_POI_RESULT)}, thread = EventThread.MAIN_THREAD)
    public void onSearchResult(ArrayList<PoiInfo> pois) {
        results.clear();
        for (PoiInfo poi : pois) {
            LocationPoiInfo item = new LocationPoiInfo();
            item.setLat(poi.location.latitude);
            item.setLon(poi.location.longitude);
            item.setLocation(poi.name);
            item.setDetailAddr(poi.address);
            results.add(item);
        }
        // Notified once after the whole refill, so the list redraws a single time.
        adapter.notifyDataSetChanged();
        if (results.isEmpty()) {
            ToastUtils.show(this, "暂无数据");
        }
    }
}
