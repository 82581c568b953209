/*
 * Shows a list of bank names fetched from the bank card service and hands the tapped one back to
 * the screen that opened it. init takes the ListView from the binding, then initData loads the
 * names and initEvent attaches the tap handler. The fetch runs on the io scheduler and delivers on
 * the main thread. A non-empty result is kept in mList and turned into display strings in the same
 * order. The tap handler reads mList at the tapped position and returns the bank's name and code
 * with result code 4.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.BankName;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AssetActivityBanknameBinding;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AssetSelectBankNameActivity extends BaseActivity<AssetActivityBanknameBinding>{

    private ListView mListView;
    private List<BankName> mList;

    /**
     * Opens with request code 1; the picked bank comes back to the caller's onActivityResult with
     * result code 4.
     */
    public static void startActivity(AppActivity activity){
        Intent intent = new Intent(activity,AssetSelectBankNameActivity.class);
        activity.startActivityForResult(intent,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_activity_bankname;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mListView = getBinding().lv;
        initData();
        initEvent();
    }

    private void initData(){
        // Without a connection only a toast is shown, so the list stays empty and mList stays
        // null.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        }else {
            // bindUntilEvent(STOP) drops the subscription once the activity stops, so a reply
            // arriving after that is never delivered.
            BankCardServiceProxy.create().searchBankName().compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<BankName>>() {
                        @Override
                        public void call(List<BankName> bankNames) {
                            // An empty or null reply leaves mList and the list unchanged.
                            if (!CollectionUtil.isEmpty(bankNames)){
                                mList = bankNames;
                                setListViewData(bankNames);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShort(AssetSelectBankNameActivity.this, "获取银行列表失败，请稍后重试！");
                        }
                    });
        }

    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList directly, because setListViewData builds its rows in
                // the same order as that list.
                BankName bankName = mList.get(position);
                Intent intent = new Intent();
                intent.putExtra("bankName",bankName.getName());
                intent.putExtra("bankCode",bankName.getCode());
                setResult(4,intent);
                finish();
            }
        });
    }

    /**
     * Builds one name string per BankName, in list order, and shows them through a plain
     * ArrayAdapter.
     */
    private void setListViewData(List<BankName> list){
        List<String> bankNameList = new ArrayList<>();
        for (BankName bankName : list){
            bankNameList.add(bankName.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.asset_bankname_item_view, bankNameList);
        mListView.setAdapter(adapter);
    }
}
