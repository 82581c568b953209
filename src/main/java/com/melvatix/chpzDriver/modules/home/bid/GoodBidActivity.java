/*
 * Shows one freight enquiry so a driver can enter or change a bid price and submit it. The enquiry
 * comes either as a parcelable "model" extra or, when that is absent, is fetched by id through
 * GoodBidPresenter. The fetched results arrive back on the main thread as RxBus events tagged
 * SEARCHENQUIRY_BID or SEARCHENQUIRY_BID_ERROR. Both paths fill a GoodBidViewModel and then set
 * the edit box and button according to the enquiry state string. onBidClick checks the typed price
 * and passes it to the presenter, and the BID_SUCCESS and BID_SUCCESS2 events close the screen or
 * show a failure toast.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.GoodBidLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.home.presenter.GoodBidPresenter;
import com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel;

import java.util.ArrayList;

public class GoodBidActivity extends BaseActivity<GoodBidLayoutBinding> implements ProgressDialogListener {
    public final static String BID_SUCCESS = "BID_SUCCESS";
    public final static String BID_SUCCESS2 = "BID_SUCCESS2";
    public final static String SEARCHENQUIRY_BID = "SEARCHENQUIRY_BID";
    public final static String SEARCHENQUIRY_BID_ERROR = "SEARCHENQUIRY_BID_ERROR";
    private GoodBidViewModel viewModel;

    private CustomProgressDialog dialog;
    private GoodBidPresenter presenter;
    private DriverHomeViewModel model;
    /**
     * Enquiry id passed in the intent; initData overwrites it with the model's requirement id when
     * a model is present.
     */
    private String requirementId;
    /**
     * Any non-empty value makes initData fetch with searchEnquiryByenquiry_idForskip instead of
     * searchEnquiryForSysMsgSkip.
     */
    private String skipType;
    private Enquiry enquiry;
    /**
     * Last price sent to the presenter, parsed from the edit box in onBidClick.
     */
    private Double price;
    /**
     * Set only by getBidDataSuccess; together with requirementId it enables bidding on the fetched
     * path when no model was passed.
     */
    private String enquiry_id;

    @Override
    public int getLayoutId() {
        return R.layout.good_bid_layout;
    }

    @Override
    protected void parseIntent() {
        model = getIntent().getParcelableExtra("model");
        requirementId = getIntent().getStringExtra("id");
        skipType = getIntent().getStringExtra("skipType");
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run before initData, because initData calls the presenter that initView
        // creates.
        super.init(savedInstanceState,1);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limit to 9 integer digits, or 2 digits after the decimal point
                String temp = editable.toString();
                // A result of -1 means there is no dot, and 0 means the dot comes first; both are
                // handled as a plain integer.
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {

                    if (temp.length() > 9) {

                        // Only the tenth character is removed, but deleting fires afterTextChanged
                        // again, so longer text is trimmed one character per pass. For example,
                        // typing "1234567890" leaves "123456789".
                        editable.delete(9, 10);
                    }
                    return;

                }

                // This counts the digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 =
                // 3, so the character at index 5 is deleted, giving "12.34".
                if (temp.length() - posDot - 1 > 2) {

                    editable.delete(posDot + 3, posDot + 4);

                }

            }
        });
    }

    private void initData() {
        if (model != null) {
            viewModel=new GoodBidViewModel();
            viewModel.setBiderUrl(model.getHeadImage());
            viewModel.setBiderName(model.getFhrName());
            viewModel.setGoodSetLocation(model.getDetailRouteFrom());
            viewModel.setGoodGetLocation(model.getDetailRouteTo());
            // Car type is left unset when it is empty or the literal "N/A".
            if (!TextUtils.isEmpty(model.getCar_type_name()) && !"N/A".equals(model.getCar_type_name())) {
                viewModel.setCarType(model.getCar_type_name());
            }
            viewModel.setGoodType(model.getCargoType());
            viewModel.setTakerName(model.getReceiverName());
            viewModel.setPhoneNUm(model.getMobile());
            viewModel.setGoodTime(model.getFreightTime());
            viewModel.setRemark(model.getRemark());
            viewModel.setUnits(model.getUnits());
            viewModel.setFhrId(model.getFhrId());
            // State "1" keeps the default editable box and button. The other branches prefill the
            // previous bid, and editing stays possible only for states "2" and "3" with an owner
            // rejection. Other states disable input or hide the button.
            if (!TextUtils.equals(model.getEnquiry_state(),"1")) {
                if (TextUtils.equals(model.getEnquiry_state(), "2")) {
                    getBinding().btn.setText("更改报价");
                    // convertBigDecimal formats the stored bid for display, and setSelection then
                    // places the cursor using the same raw value.
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    PropertyUtil.setSelection(getBinding().edit, model.getMyBid());
                } else if (TextUtils.equals(model.getEnquiry_state(), "3") && model.isFhr_reject()) {
                    getBinding().btn.setText("货主拒绝，更改报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    PropertyUtil.setSelection(getBinding().edit, model.getMyBid());
                } else if (TextUtils.equals(model.getEnquiry_state(), "3") && model.isSj_reject()) {
                    getBinding().btn.setText("您已拒绝报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);
                } else if (TextUtils.equals(model.getEnquiry_state(), "4")) {
                    getBinding().btn.setText("货主同意报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);
                } else if (TextUtils.equals(model.getEnquiry_state(), "5")) {
                    getBinding().btn.setText("已同意其它报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);

                } else if (TextUtils.equals(model.getEnquiry_state(), "6")) {
                    getBinding().btn.setText("订单已取消");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);

                } else {
                    getBinding().btn.setVisibility(View.GONE);
                    getBinding().edit.setText(model.getMyBid());
                    getBinding().edit.setEnabled(false);
                    getBinding().edit.setEnabled(false);
                }

            }
            // Keeps requirementId in step with the model so getToatalBid and onBidClick see the
            // same id on both paths.
            requirementId=model.getRequirement_id();
            getBinding().setGoodbid(viewModel);

        } else {
            // The dialog exists only on this fetch path, so onBegined and onFinished do nothing
            // when a model was passed.
            dialog = CustomProgressDialog.createProgressDialog(this);
            Log.d("yyt","skipType:"+skipType);
            if(!TextUtils.isEmpty(skipType)){
                Log.d("yyt","requirementId:"+requirementId);
                presenter.searchEnquiryByenquiry_idForskip(this,requirementId);

            }else{
                presenter.searchEnquiryForSysMsgSkip(this,requirementId);
            }

        }


    }

    private void initView() {
        getBinding().setActivity(this);
        presenter = new GoodBidPresenter(this);
        // The hint "0.00" shows its first character in bold and the remaining ".00" at half size.
        String hintText="0.00";
        SpannableString ss = new SpannableString(hintText);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.5f), 1, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().edit.setHint(ss);


    }

    /**
     * Opens TotalBidActivity with the model's requirement id if there is one, otherwise with
     * requirementId; if both are empty, nothing happens.
     */
    public void getToatalBid(View view) {
        if (model != null && !TextUtils.isEmpty(model.getRequirement_id())) {
            Intent intent = new Intent(this, TotalBidActivity.class);
            intent.putExtra("id", model.getRequirement_id());
            startActivity(intent);
            overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);

        }else if(!TextUtils.isEmpty(requirementId)){
            Intent intent = new Intent(this, TotalBidActivity.class);
            intent.putExtra("id", requirementId);
            startActivity(intent);
            overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        }


    }

    /**
     * The checks run in order: empty text, then a lone "." or a value equal to zero, each with its
     * own toast. Only then is the price parsed and sent.
     */
    public void onBidClick(View view) {
        String str = getBinding().edit.getText().toString();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(this, "请输入价格");
        } else if (".".equals(str) || Double.parseDouble(str) == 0) {
            ToastUtils.show(this, "请输入有效价格");
        } else {
            // A passed model uses its own enquiry id with flag false, while the fetched path uses
            // enquiry_id with flag true. If neither id is present, a valid price is silently
            // ignored.
            if (model != null && !TextUtils.isEmpty(model.getEnquiry_id())) {
                price = Double.parseDouble(str);
                presenter.initiateOffer(model.getEnquiry_id(), price,false);
            }else if(!TextUtils.isEmpty(requirementId)&&!TextUtils.isEmpty(enquiry_id)){
                price = Double.parseDouble(str);
                presenter.initiateOffer(enquiry_id, price,true);
            }
        }


    }

    /**
     * Received on the main thread. True finishes the activity, and false shows a centred failure
     * toast.
     */
    @Subscribe(tags = {
            @Tag(BID_SUCCESS)
    }, thread = EventThread.MAIN_THREAD)
    public void bidSuccess(Boolean bo) {
        if (bo) {
            finish();
        } else {
            ToastUtils.showCenterToast(this, "竞价失败");
        }

    }
    @Subscribe(tags = {
            @Tag(BID_SUCCESS2)
    }, thread = EventThread.MAIN_THREAD)
    public void bidSuccess2(Boolean bo) {
        // The home reload flag is stored before the result is checked, so it is set on both
        // success and failure.
        SPUtils.getInstance().put("DRIVER_HOME_RELOAD",true);
        if (bo) {
            finish();
        } else {
            ToastUtils.showCenterToast(this, "竞价失败");
        }

    }

    @Subscribe(tags = {
            @Tag(SEARCHENQUIRY_BID)
    }, thread = EventThread.MAIN_THREAD)
    public void getBidDataSuccess(ArrayList<Enquiry> lists) {
        onFinished();
        if(lists!=null&&lists.size()>0){
            enquiry=lists.get(0);
            enquiry_id=enquiry.getId();
            refreshView();
        }

    }

    @Subscribe(tags = {
            @Tag(SEARCHENQUIRY_BID_ERROR)
    }, thread = EventThread.MAIN_THREAD)
    public void getBidDataError(Boolean bo) {
        onFinished();

    }

    /**
     * Rebuilds the view model from the fetched enquiry and then applies the same state-to-button
     * rules as initData, using the offer price.
     */
    private void refreshView() {

        viewModel=new GoodBidViewModel();
        // The owner image field is joined to the current base URL from DebugState to make a full
        // address.
        viewModel.setBiderUrl(DebugState.getInstance().getBaseUrl()+enquiry.getFhr_original_image_url());
        viewModel.setBiderName(enquiry.getFhr_name());
        viewModel.setFhrId(enquiry.getFrom_user_id());
        viewModel.setGoodSetLocation(enquiry.getFhr_hw_address());
        viewModel.setGoodGetLocation(enquiry.getShr_address());
        viewModel.setCarType(PropertyUtil.converStr(enquiry.getCar_type_name()));
        viewModel.setGoodType(PropertyUtil.converStr(enquiry.getGoods_type()));
        viewModel.setTakerName(enquiry.getShr_name());
        viewModel.setPhoneNUm(enquiry.getShr_phone());
        // The expected shipping time is formatted with the pattern yyyy-MM-dd HH:mm:ss.
        viewModel.setGoodTime(PropertyUtil.setTime(enquiry.getYj_fh_time(),"yyyy-MM-dd HH:mm:ss"));
        viewModel.setRemark(PropertyUtil.converStr(enquiry.getRemark()));
        if (!TextUtils.equals(enquiry.getEnquiry_state(),"1")) {
            if (TextUtils.equals(enquiry.getEnquiry_state(), "2")) {
                getBinding().btn.setText("更改报价");
                getBinding().edit.setText(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                PropertyUtil.setSelection(getBinding().edit, enquiry.getOffer_price());
            } else if (TextUtils.equals(enquiry.getEnquiry_state(), "3") && enquiry.isFhr_reject()) {
                getBinding().btn.setText("货主拒绝，更改报价");
                getBinding().edit.setText(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                PropertyUtil.setSelection(getBinding().edit, enquiry.getOffer_price());
            } else if (TextUtils.equals(enquiry.getEnquiry_state(), "3") && enquiry.isSj_reject()) {
                getBinding().btn.setText("您已拒绝报价");
                getBinding().edit.setText(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                getBinding().edit.setEnabled(false);
                getBinding().btn.setEnabled(false);
            } else if (TextUtils.equals(enquiry.getEnquiry_state(), "4")) {
                getBinding().btn.setText("货主同意报价");
                getBinding().edit.setText(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                getBinding().edit.setEnabled(false);
                getBinding().btn.setEnabled(false);
            } else if (TextUtils.equals(enquiry.getEnquiry_state(), "5")) {
                getBinding().btn.setText("已同意其它报价");
                getBinding().edit.setText(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                getBinding().edit.setEnabled(false);
                getBinding().btn.setEnabled(false);

            } else if (TextUtils.equals(enquiry.getEnquiry_state(), "6")) {
                getBinding().btn.setText("订单已取消");
                getBinding().edit.setText(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                getBinding().edit.setEnabled(false);
                getBinding().btn.setEnabled(false);

            } else {
                getBinding().btn.setVisibility(View.GONE);
                getBinding().edit.setText(enquiry.getOffer_price());
                getBinding().edit.setEnabled(false);
                getBinding().edit.setEnabled(false);
            }

        }
        getBinding().setGoodbid(viewModel);

    }

    /**
     * This is the progress listener's start callback; it shows the dialog only when one exists and
     * is not already showing.
     */
    @Override
    public void onBegined() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.showProgressDialog(this);

        }
    }

    @Override
    public void onFinished() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismissProgressDialog();

        }
    }


}
