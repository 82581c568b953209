/*
 * Runs a vehicle inspection checklist for an order. startActivity passes the check number, car
 * number, car id and order id as extras, and parseIntent copies them into a CarCheck stamped with
 * the current time. init creates a CheckUpPresenter, sets up the list and asks the presenter to
 * load inspection items, which the LOADINGINSPECTION subscriber turns into numbered CheckUpModel
 * rows. checkUp sends the CarCheck with a JSON array of results only when every row is checked,
 * and a CHECK_VEHICLE_OK event closes the screen.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.check.CarCheck;
import com.melvatix.chpz.api.model.check.Inspection;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.CheckUpCarLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.presenter.CheckUpPresenter;
import com.melvatix.chpzDriver.modules.order.viewmodel.CheckUpModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpCarActivity extends BaseActivity<CheckUpCarLayoutBinding> {
    public static final String LOADINGINSPECTION = "LOADINGINSPECTION";
    private List<CheckUpModel> models = new ArrayList<>();
    private CommonRecyvleViewAdapter<CheckUpModel> adapter;
    private String car_number;
    private CarCheck check = new CarCheck();
    private CheckUpPresenter presenter;

    /**
     * These extra keys must match those read in parseIntent. car_number is only displayed, while
     * the other three go into the CarCheck sent on submit.
     */
    public static void startActivity(Context context, String cheackNo, String car_number, String car_id, String order_id) {
        Intent intent = new Intent(context, CheckUpCarActivity.class);
        intent.putExtra("no", cheackNo);
        intent.putExtra("car_number", car_number);
        intent.putExtra("car_id", car_id);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        car_number = getIntent().getStringExtra("car_number");
        check.setNo(getIntent().getStringExtra("no"));
        check.setCar_id(getIntent().getStringExtra("car_id"));
        check.setOrder_id(getIntent().getStringExtra("order_id"));
        // check_date records the time down to seconds, while the screen's time label shows only
        // the day.
        check.setCheck_date(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_up_car_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        presenter = new CheckUpPresenter(this);
        getBinding().setActivity(this);
        // initView must run before initData, so adapter exists before any LOADINGINSPECTION result
        // reaches getLoadingInspection and calls notifyDataSetChanged on it.
        initView();
        initData();
    }

    private void initData() {
        presenter.loadingInspection();
        // The listener goes on the whole top bar, not just its left image, so a tap anywhere on
        // the bar goes back.
        getBinding().topBar.setOnClickListener(new OnBackClickListener(this));
    }

    private void initView() {
        if (!TextUtils.isEmpty(car_number))
            getBinding().carNum.setText(car_number);
        getBinding().time.setText(DateUtil.getCurrentDate("yyyy-MM-dd"));
        adapter = new CommonRecyvleViewAdapter<>(models, R.layout.check_item_layout, 218);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        getBinding().recycleview.setHasFixedSize(true);
        getBinding().recycleview.setNestedScrollingEnabled(false);

        getBinding().recycleview.setLayoutManager(layoutManager);
        getBinding().recycleview.setAdapter(adapter);
    }

    /**
     * Walks the rows in order, and the first unchecked row shows a centred toast and returns
     * before anything is sent. If rows A and B are both checked, the array is
     * [{code:A,check_result:true},{code:B,check_result:true}]. An empty list sends "[]".
     */
    public void checkUp(View view) {
        JSONArray array = new JSONArray();
        for (CheckUpModel model : models) {
            if (model.isChecked()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", model.getCode());
                    object.put("check_result", model.isChecked());
                    array.put(object);
                } catch (JSONException e) {
                    // A JSONException only drops that row from the array; the loop and the
                    // submission carry on.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showCenterToast(this, "请确认所有检查结果");
                return;
            }
        }
        presenter.checkCarInformation(check, array.toString());
    }

    @Subscribe(tags = {@Tag(LOADINGINSPECTION)},thread = EventThread.MAIN_THREAD)
    public void getLoadingInspection(ArrayList<Inspection> result) {
        // An empty result leaves the current rows untouched.
        if (!CollectionUtil.isEmpty(result)) {
            models.clear();
            for (int i = 0; i < result.size(); i++) {
                CheckUpModel model = new CheckUpModel();
                // Rows are numbered from one, so the third item shows "3.".
                model.setNum(i + 1 + ".");
                model.setCode(result.get(i).getCode());
                model.setCheckPro( result.get(i).getName());
                model.setCheckCon(result.get(i).getValue());
                models.add(model);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(tags = {@Tag("CHECK_VEHICLE_OK")},thread = EventThread.MAIN_THREAD)
    public void checCarInfo(Boolean result) {
        // The screen closes whatever value the Boolean result holds.
        finishNoAnim();
    }
}
