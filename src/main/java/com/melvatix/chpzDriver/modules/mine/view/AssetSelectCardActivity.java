/*
 * Lists the user's bank cards and either returns a tapped card to the caller or, in edit mode,
 * lets the user tick cards and delete them. Users can also add a recharge or withdrawal card. Card
 * lists and delete results arrive through the RxBus subscribers tagged BANK_CARDS_INFO and
 * DELETE_BANK_CARD_RESULT. setBankCardsInfo rebuilds originList, which is the same list the
 * adapter draws. checkedList holds the ticked rows and is kept in step with the select-all box
 * through isSelectAll. The edit menu item switches what a row tap does, from returning a card to
 * toggling its tick.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.CustomRecyclerViewItemDecoration;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AssetActivitySelectcardBinding;
import com.melvatix.chpzDriver.dialog.BottomPopupDialog;
import com.melvatix.chpzDriver.handler.OnItemClickListener;
import com.melvatix.chpzDriver.modules.mine.adapter.AssetSelectCardAdapter;
import com.melvatix.chpzDriver.modules.mine.presenter.AssetSelectCardPresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetSelectCardViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AssetSelectCardActivity extends BaseActivity<AssetActivitySelectcardBinding> implements OnItemClickListener {

    public static final String BANK_CARDS_INFO = "BANK_CARDS_INFO";
    public static final String DELETE_BANK_CARD_RESULT = "DELETE_BANK_CARD_RESULT";

    /**
     * The adapter is built on this very list object, so setBankCardsInfo clears and refills it in
     * place before notifyDataSetChanged.
     */
    private List<AssetSelectCardViewHolder> originList = new ArrayList<>();
    /**
     * Rows ticked in edit mode; deleteBankCard sends their ids, and deleteBankCardSuccess removes
     * them from the adapter.
     */
    private List<AssetSelectCardViewHolder> checkedList = new ArrayList<>();
    /**
     * Keyed by card id; setBankCardsInfo only puts into it, so a reload overwrites entries with
     * the same id. onItemClick returns the BankCard it holds as the "bankCard" extra.
     */
    private Map<String, BankCard> bankCardsById = new HashMap<>();
    private RecyclerView mRecyclerView;
    private AssetSelectCardAdapter mAdapter;
    private AssetSelectCardPresenter mPresenter;
    private CheckBox checkedAll_cb;

    private boolean isEdit = false;
    /**
     * Mirrors the select-all box so that its listener can tell a real change from a setChecked
     * call that leaves the state as it was.
     */
    private boolean isSelectAll = false;
    private MenuItem menuItem;

    private String defaultBankId;
    private boolean isclearDefault;
    /**
     * Read from the "fromMyAsset" extra, which neither startActivity helper sets. When true, every
     * card is listed, the title changes, and a tap outside edit mode returns nothing.
     */
    private Boolean fromMyAsset = false;

    /**
     * When fromMyAsset is false, only cards whose bind_flag equals this value are listed. The
     * defaultBankId helper leaves it at 0, so only cards with bind_flag 0 appear there.
     */
    private int bindFlag = 0;

    private ScheduledExecutorService scheduledExecutor;

    /**
     * Passes the default card id, which deleteBankCard compares against; bindFlag stays 0.
     */
    public static void startActivity(AppActivity activity, int requestCode, String defaultBankId){
        Intent intent = new Intent(activity,AssetSelectCardActivity.class);
        intent.putExtra("defaultBankId",defaultBankId);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Passes the bind type (1 or 2 in the branches below) that filters the list and chooses which
     * reload flag a delete sets.
     */
    public static void startActivity(AppActivity activity,int requestCode,int bindFlag){
        Intent intent = new Intent(activity,AssetSelectCardActivity.class);
        intent.putExtra("bindFlag",bindFlag);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void parseIntent() {
        defaultBankId = getIntent().getStringExtra("defaultBankId");
        fromMyAsset = getIntent().getBooleanExtra("fromMyAsset",false);
        bindFlag = getIntent().getIntExtra("bindFlag",0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_activity_selectcard;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        initView();
        initData();
        initEvent();
    }

    private void initView(){
        checkedAll_cb = getBinding().allCb;
        mPresenter = new AssetSelectCardPresenter(this);
        mAdapter = new AssetSelectCardAdapter(originList,this);
        mRecyclerView = getBinding().recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new CustomRecyclerViewItemDecoration(DisplayUtil.dip2px(10),false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        if (fromMyAsset){
            setActionBarTitle("我的银行卡");
        }else{
            setActionBarTitle("选择银行卡");
        }
        // Ticks are cleared before the cards for the current account are requested; the reply
        // arrives in setBankCardsInfo.
        clearCheckedList();
        mPresenter.searchUserBankCards(AccountManager.getCurrentAccount().getId());
    }

    private void initEvent() {

        mAdapter.setOnBankCardSelectedListener(new AssetSelectCardAdapter.OnBankCardSelectedListener() {
            @Override
            public void selected(String cardNumber, boolean isChecked,AssetSelectCardViewHolder cardViewHolder) {
                // Rows are matched by card number, not by object, so the same card is never added
                // twice.
                int position = -1;
                for (int i = 0;i<checkedList.size();i++){
                    AssetSelectCardViewHolder viewHolder = checkedList.get(i);
                    if (TextUtils.equals(viewHolder.getCardNumber(),cardNumber)){
                        position = i;
                        break;
                    }
                }
                if (isChecked&&position == -1){
                    checkedList.add(cardViewHolder);
                }else if (!isChecked&&position !=-1){
                    checkedList.remove(position);
                }
                // setChecked runs before isSelectAll changes. When the last row is ticked, the box
                // listener also fires with isSelectAll still false, refills checkedList from
                // originList and calls setCheckedAllState(true). In the middle branch the flag is
                // set first, so the listener returns at once.
                if (checkedList.size() == mAdapter.getItemCount()){
                    checkedAll_cb.setChecked(true);
                    isSelectAll = true;
                }else if (checkedList.size() == 0){
                    checkedAll_cb.setChecked(false);
                    isSelectAll = false;
                }else{
                    isSelectAll = false;
                    checkedAll_cb.setChecked(false);
                }
            }
        });

        checkedAll_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Nothing happens when isSelectAll already matches the box; otherwise the flag
                // follows the box. Selecting all copies every card in originList into checkedList,
                // unselecting clears it.
                if (isChecked == isSelectAll){
                    return;
                }
                if (!isSelectAll){
                    isSelectAll = true;
                    clearCheckedList();
                    checkedList.addAll(originList);
                }else{
                    isSelectAll = false;
                    clearCheckedList();
                }
                if (isChecked){
                    mAdapter.setCheckedAllState(true);
                }else{
                    mAdapter.setCheckedAllState(false);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.asset_menu_edit, menu);
        menuItem = menu.findItem(R.id.action_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bRet = false;

        // Both branches reset the box, the flag and the ticks. They differ in the adapter state,
        // the menu label, and which bottom layout is visible. Returning true marks the item as
        // handled.
        if (item.getItemId() == R.id.action_edit){
            if (!isEdit){
                isEdit = true;
                checkedAll_cb.setChecked(false);
                isSelectAll = false;
                item.setTitle("取消");
                mAdapter.setState(true);
                clearCheckedList();
                getBinding().addCardLayout.setVisibility(View.GONE);
                getBinding().editCardLayout.setVisibility(View.VISIBLE);
            }else{
                isEdit = false;
                checkedAll_cb.setChecked(false);
                isSelectAll = false;
                item.setTitle("编辑");
                mAdapter.setState(false);
                clearCheckedList();
                getBinding().addCardLayout.setVisibility(View.VISIBLE);
                getBinding().editCardLayout.setVisibility(View.GONE);
            }
            bRet = true;
        }else{
            bRet = super.onOptionsItemSelected(item);
        }
        return bRet;
    }

    /**
     * Shows a toast when nothing is ticked. Otherwise it collects the ids of the ticked rows and
     * records whether the default card is among them. It then passes the ids as an array to the
     * presenter, whose answer arrives in deleteBankCardSuccess.
     */
    public void deleteBankCard(View view){
        if (CollectionUtil.isEmpty(checkedList)){
            ToastUtils.show(this,"请勾选要删除的银行卡");
        }else{
            List<String> bankIdList = new ArrayList<>();
            for (AssetSelectCardViewHolder viewHolder : checkedList){
                bankIdList.add(viewHolder.getId());
            }
            if (bankIdList.contains(defaultBankId)){
                isclearDefault = true;
            }else {
                isclearDefault = false;
            }
            String[] bankIdArray = CollectionUtil.toArray(bankIdList,new String[bankIdList.size()]);
            mPresenter.deleteBankCard(bankIdArray);
        }
    }

    public void addBankCard(View view){
         List<String> names = new ArrayList<>();
         names.add("添加充值卡");
         names.add("添加提现卡");
         showBottomDialog(new BottomPopupDialog.BottomPopupDialogListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // Position 0 opens the recharge-card screen with request 291, and position 1
                 // opens the withdrawal-card screen with request 2; both results come back in
                 // onActivityResult.
                 switch (position){
                     case 0:
                         AssetAddCardActivity2.startActivity(AssetSelectCardActivity.this,291);
                         break;
                     case 1:
                         AssetAddCardActivity.startActivity(AssetSelectCardActivity.this,2);
                         break;
                 }

             }
         },names);
    }

    private void clearCheckedList(){
        if (!CollectionUtil.isEmpty(checkedList)){
            checkedList.clear();
        }
    }

    @Subscribe(tags = @Tag(BANK_CARDS_INFO),thread = EventThread.MAIN_THREAD)
    public void setBankCardsInfo(ArrayList<BankCard> bankCards){
        // Cards are filtered after their row is built and after they enter bankCardsById. For
        // example, with bindFlag 2 and cards flagged 1, 2 and null, only the second card is
        // listed, yet all three are stored in the map.
        originList.clear();
        for (BankCard bankCard : bankCards) {
            bankCardsById.put(bankCard.getId(), bankCard);
            AssetSelectCardViewHolder viewHolder = new AssetSelectCardViewHolder();
            viewHolder.setId(bankCard.getId());
            viewHolder.setCardName(bankCard.getBank_card_name());
            viewHolder.setCardNumber(bankCard.getBank_card());
            viewHolder.setOriginCardNumber(bankCard.getBank_card());
            viewHolder.setCardtype(bankCard.getBank_card_type());
            // A null flag is coloured and labelled "出错卡"; flags other than null, 1 and 2 get no
            // bind type at all.
            if (bankCard.getBind_flag() == null){
                viewHolder.setColored(true);
                viewHolder.setBindtype("出错卡");
            }else if (bankCard.getBind_flag().intValue() == 1){
                viewHolder.setColored(false);
                viewHolder.setBindtype("充值卡");
            }else if (bankCard.getBind_flag().intValue() == 2){
                viewHolder.setColored(false);
                viewHolder.setBindtype("提现卡");
            }
            viewHolder.setCardEditAble(false);
            viewHolder.setChecked(false);
            if (!fromMyAsset){
                if (bankCard.getBind_flag() == null||bankCard.getBind_flag().intValue()!= bindFlag){
                    continue;
                }
            }
            originList.add(viewHolder);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(tags = @Tag(DELETE_BANK_CARD_RESULT),thread = EventThread.MAIN_THREAD)
    public void deleteBankCardSuccess(Boolean success){
        // A false result does nothing, so the ticks and edit mode stay as they were.
        if (success){
            ToastUtils.showCenterToast(this,"删除成功");
            // This must come before the box is unchecked and the list cleared. If isSelectAll is
            // still true, unchecking fires the box listener, which empties checkedList as well.
            mAdapter.removeCheckedList(checkedList);
            checkedAll_cb.setChecked(false);
            // A reload flag is stored in SPUtils for the matching bind type, plus
            // MY_ASSETS_RELOAD, so other screens reading these keys know to fetch cards again.
            if (bindFlag == 1){
                SPUtils.getInstance().put("MY_RECHARGE_BANK_RELOAD",true);
            }else if (bindFlag == 2){
                SPUtils.getInstance().put("MY_WITHDRAW_BANK_RELOAD",true);
            }

            clearCheckedList();
            isSelectAll = false;
            isEdit = false;
            mAdapter.setState(false);
            menuItem.setTitle("编辑");
            getBinding().addCardLayout.setVisibility(View.VISIBLE);
            getBinding().editCardLayout.setVisibility(View.GONE);
            //我的资产界面重新拉卡
            SPUtils.getInstance().put("MY_ASSETS_RELOAD",true);
            // Only when opened for one bind type does the screen close itself, 1.5 s after a
            // delete. shutdown still lets the already scheduled task run, and finish is then
            // called from the executor's thread.
            if (bindFlag == 1||bindFlag==2){
                scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                scheduledExecutor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },1500, TimeUnit.MILLISECONDS);
                scheduledExecutor.shutdown();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is the result of the withdrawal-card screen, started with request code 2, which
        // answers with 4. The card is added locally and marked as a withdrawal card, then the list
        // is fetched again, so the row carries the card's full number and can be chosen.
        if (requestCode == 2&&resultCode == 4&&data!=null){
            String bankName = data.getStringExtra("bankName");
            String bankNumber = data.getStringExtra("bankNumber");
            String cardType = data.getStringExtra("cardType");
            String bankCode = data.getStringExtra("bankCode");
            String bankCardId = data.getStringExtra("bankCardId");
            AssetSelectCardViewHolder viewHolder = new AssetSelectCardViewHolder();
            viewHolder.setId(bankCardId);
            if (bankName.contains("·")){
                viewHolder.setCardName(bankName.split("·")[0]);
            }else{
                viewHolder.setCardName(bankName);
            }
            viewHolder.setBindtype("提现卡");
            viewHolder.setCardNumber(bankNumber);
            viewHolder.setOriginCardNumber(bankNumber);
            viewHolder.setCardtype(cardType);
            viewHolder.setCardEditAble(false);
            viewHolder.setChecked(false);
            mAdapter.addBankCard(viewHolder);
            mPresenter.searchUserBankCards(AccountManager.getCurrentAccount().getId());
        }
        // After the recharge-card screen answers 801, the list is fetched again 500 ms later on
        // the main thread through the root view.
        if (requestCode == 291&&resultCode == 801){
            getRootView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.searchUserBankCards(AccountManager.getCurrentAccount().getId());
                }
            },500);
        }
    }

    @Override
    public void onItemClick(View view, int position, int tag) {
        // In edit mode a tap only flips the row model's checked flag.
        AssetSelectCardViewHolder viewHolder = mAdapter.getBankInfo(position);
        if (isEdit){
            if (viewHolder.getChecked()){
                viewHolder.setChecked(false);
            }else{
                viewHolder.setChecked(true);
            }
        }else{
            // In pick mode the card goes back with result code 2. The number is reduced to its
            // last four digits in brackets, for example "6222020012341234" becomes "(1234)".
            if (!fromMyAsset){
                Intent intent = new Intent();
                intent.putExtra("bankName",viewHolder.getCardName());
                intent.putExtra("bankNumber","("+viewHolder.getOriginCardNumber().substring(viewHolder.getOriginCardNumber().length()-4)+")");
                intent.putExtra("cardType",viewHolder.getCardtype());
                intent.putExtra("bankLogoUrl",viewHolder.getCardPic());
                intent.putExtra("bankCardId", viewHolder.getId());
                intent.putExtra("bankCard", bankCardsById.get(viewHolder.getId()));
                setResult(2,intent);
                finish();
            }
        }
    }

    /**
     * The dialog is built in every case but shown only if the activity is not finishing.
     */
    private void showBottomDialog(BottomPopupDialog.BottomPopupDialogListener listener, List<String> names){
         BottomPopupDialog dialog = new BottomPopupDialog(this,R.style.transparentFrameWindowStyle,listener,names);
         if (!isFinishing()){
             dialog.show();
         }
    }
}
