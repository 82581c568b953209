/*
 * Collects cargo trace codes for one record and submits them through AddTraceCodePresenter. Codes
 * arrive in two ways: a camera scan result in onActivityResult, or a "com.jl.scannCode" broadcast
 * handled by DynamicReceiver. Both paths reduce the scanned text to a code in the same way and
 * reject duplicates. Each accepted code is added to traceCodes and also gets a new row at the top
 * of table_trace_code, with serialNum counting the rows. On save the codes are comma-joined and
 * sent, and RxBus events under the save tags then either close the screen or show a toast naming
 * the rejected code.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpz.core.widget.TopBar;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.OrderActivityAddTraceCodeBinding;
import com.melvatix.chpzDriver.modules.order.presenter.AddTraceCodePresenter;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public class AddTraceCodeActivity extends BaseActivity<OrderActivityAddTraceCodeBinding>{

    private TopBar topBar;
    /**
     * Screen width in pixels, read once in initView; it picks the margin tier and sizes the code
     * column for every row.
     */
    private int screenWidth;
    /**
     * Number of rows currently in the table; it goes up in addCargoTraceCode, down in the delete
     * handler, and resetSerialNumber uses it as the row count.
     */
    private int serialNum = 0;
    private TableLayout table_trace_code;

    public static final int CAMERA_VIBRATE_REQUEST_CODE = 2;
    private static final int REQUEST_CODE_SCAN = 0;
    private static final String DECODED_CONTENT_KEY = "codedContent";

    /**
     * Accepted codes in scan order, kept unique by the contains check before each add; this list,
     * not the table text, is what gets saved.
     */
    private List<String> traceCodes;
    public static final String SAVE_SUCCESS = "save_success";
    public static final String REFRESH_TRACE_CODE = "refresh_trace_code";
    public static final String  SAVE_FAILED_TRANSPORTING= "SAVE_FAILED_TRANSPORTING";
    public static final String  SAVE_FAILED_REQUIREMENTING = "SAVE_FAILED_REQUIREMENTING";
    private AddTraceCodePresenter presenter;

    private String record_id;
    /**
     * These two flags hold only the classification of the latest scan; both are overwritten on
     * every scan before they are read.
     */
    private boolean isUrlZiyunCode = false;
    private boolean isUrlZiyunCodeParams = false;

    private List<String> ziyunTraceCodes;
    private IntentFilter filter;
    private DynamicReceiver receiver;
    @Override
    public int getLayoutId() {
        return R.layout.order_activity_add_trace_code;
    }

    /**
     * The record_id extra set here is read back in parseIntent and sent along with the codes on
     * save.
     */
    public static void startActivity(Activity activity, String record_id) {
        Intent intent = new Intent(activity, AddTraceCodeActivity.class);
        intent.putExtra("record_id", record_id);
        activity.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        presenter = new AddTraceCodePresenter(this);

        initView();
        initEvents();
        // traceCodes must exist before initReceiver registers the receiver, because a broadcast
        // handled after registration adds to it.
        traceCodes = new ArrayList<>();

        // Registered here and unregistered in onDestroy.
        initReceiver();
        initTraceTestUrl();
    }

    private void initTraceTestUrl() {

        if (ziyunTraceCodes == null){
            ziyunTraceCodes = new ArrayList<>();
        }

        ziyunTraceCodes.add("http://dev.qr-trace.example/qr/trace/");
        ziyunTraceCodes.add("http://dev.qr-trace.example:56081/qr/trace/");
        ziyunTraceCodes.add("https://dev.qr-trace.example/qr/trace/");
        ziyunTraceCodes.add("https://dev.qr-trace.example:56082/qr/trace/");
        ziyunTraceCodes.add("http://trace.qr-trace.example/qr/trace/");
        ziyunTraceCodes.add("https://trace.qr-trace.example/qr/trace/");
    }

    private void initReceiver() {
        filter = new IntentFilter();
        receiver = new DynamicReceiver();
        // Only broadcasts with this action reach DynamicReceiver, which reads the scanned text
        // from the "scannData" extra.
        filter.addAction("com.jl.scannCode");
        registerReceiver(receiver, filter);

    }

    @Override
    protected void parseIntent() {
        record_id = getIntent().getStringExtra("record_id");
    }

    private void initView() {

        table_trace_code = getBinding().tableTraceCode;
        topBar = getBinding().topBar;
        screenWidth = DisplayUtil.getWidth();
    }

    private void initEvents() {
        topBar.getImagLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTraceCodeActivity.this.finish();
            }
        });
        topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTraceCodes();
            }
        });
    }

    /**
     * Joins with a comma after every code except the last, e.g. ["A1","B2"] gives "A1,B2"; an
     * empty list gives "", which shows a toast instead of sending a request.
     */
    private void saveTraceCodes() {
        String traceCodeStr = "";
        for (int i = 0; i < traceCodes.size(); i++) {
            if (i == traceCodes.size() - 1) {
                traceCodeStr = traceCodeStr + traceCodes.get(i);
            } else {
                traceCodeStr = traceCodeStr + traceCodes.get(i) + ",";
            }

        }
        if (TextUtils.isEmpty(traceCodeStr)) {
            ToastUtils.show(this, "请扫描货物追溯码后再保存");
        } else {
            presenter.addRelevanceGoodsTraceLists(record_id, traceCodeStr);
        }

    }

    public void qRCodeScan(View view) {
        // The scanner opens only when both CAMERA and VIBRATE are granted; otherwise both are
        // requested together under CAMERA_VIBRATE_REQUEST_CODE.
        if (SystemUtils.checkPermission(this, Manifest.permission.CAMERA) && SystemUtils.checkPermission(this, Manifest.permission.VIBRATE)) {//判断权限
            ZxingUtils.openScanActivity(this, REQUEST_CODE_SCAN);//开启扫码界面
        } else {
            PermissionGen.with(this)
                    .addRequestCode(CAMERA_VIBRATE_REQUEST_CODE)
                    .permissions(Manifest.permission.CAMERA,
                            Manifest.permission.VIBRATE)
                    .request();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REQUEST_CODE_SCAN result with RESULT_OK and non-null data is handled; a cancelled
        // scan falls through with no message.
        if (requestCode == REQUEST_CODE_SCAN) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null) {
                        String content = data.getStringExtra(DECODED_CONTENT_KEY);//存放二维码信息的内容
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show(this, "货物追溯码为空");
                        } else {

                            // Classification: a numeric string, or any text without "http", is
                            // kept whole; "http" text with "?" takes the path segment before the
                            // query; other "http" text takes what follows the last "/".
                            if (PatternUtil.isNumeric(content)){
                                isUrlZiyunCodeParams = false;
                                isUrlZiyunCode = false;
                            }else if (content.contains("http")){
                                if (content.contains("?")){
                                    isUrlZiyunCodeParams = true;
                                    isUrlZiyunCode = false;
                                }else{
                                    isUrlZiyunCode = true;
                                    isUrlZiyunCodeParams = false;
                                }
                            }else{
                                isUrlZiyunCodeParams = false;
                                isUrlZiyunCode = false;
                            }

                            if (isUrlZiyunCodeParams){
                                int index2 = content.indexOf("?");
                                int index = content.lastIndexOf("/", index2);
                                String newContent = content.substring(index + 1,index2);
                                if (!traceCodes.contains(newContent)) {
                                    traceCodes.add(newContent);
                                    addCargoTraceCode(newContent);
                                } else {
                                    ToastUtils.show(this, "不能重复扫描货物唯一追溯码");
                                }
                            }else if (isUrlZiyunCode){
                                int index = content.lastIndexOf("/");
                                String newContent = content.substring(index + 1);
                                if (!traceCodes.contains(newContent)) {
                                    traceCodes.add(newContent);
                                    addCargoTraceCode(newContent);
                                } else {
                                    ToastUtils.show(this, "不能重复扫描货物唯一追溯码");
                                }
                            }else{
                                if (!traceCodes.contains(content)) {
                                    traceCodes.add(content);
                                    addCargoTraceCode(content);
                                } else {
                                    ToastUtils.show(this, "不能重复扫描货物唯一追溯码");
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Both outcomes close the screen and forward the boolean under REFRESH_TRACE_CODE, so
     * subscribers learn whether the save succeeded.
     */
    @Subscribe(tags = {@Tag(SAVE_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void saveTraceCodeSuccess(Boolean result) {
        if (result){
            finish();
            RxBus.get().post(REFRESH_TRACE_CODE, true);
        }else{
            finish();
            RxBus.get().post(REFRESH_TRACE_CODE, false);
        }

    }

    @Subscribe(tags = {@Tag(SAVE_FAILED_TRANSPORTING)}, thread = EventThread.MAIN_THREAD)
    public void saveFailedTransporting(String trace_code) {
        String toast = "您所添加的追溯码："+trace_code+"已添加，正在运输中，请结束上次运输后再次添加！";
        ToastUtils.showCenterToast(this,toast);
    }

    @Subscribe(tags = {@Tag(SAVE_FAILED_REQUIREMENTING)}, thread = EventThread.MAIN_THREAD)
    public void saveFailedRequirementing(String trace_code) {
        String toast = "您所添加的追溯码："+trace_code+"已添加，需求正在进行中，请结束需求或取消！";
        ToastUtils.showCenterToast(this,toast);
    }

    /**
     * Builds a row whose children sit at fixed positions: 0 the serial TextView, 1 the code
     * TextView, 2 a LinearLayout holding the delete icon; the delete handler and resetSerialNumber
     * read children by these indexes.
     */
    private void addCargoTraceCode(String code) {
        TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        tableRow.setMinimumHeight(46);
        tableRow.setGravity(Gravity.TOP);

        //序号
        TextView numTextView = new TextView(this);
        TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Margin tiers by width: 1080 or more gives 10, 720 to 1079 gives 5, narrower gives 0.
        if (screenWidth >= 1080){
            layoutParams1.leftMargin = 10;
        }else if (screenWidth >= 720){
            layoutParams1.leftMargin = 5;
        }else{
            layoutParams1.leftMargin =  0;
        }

        numTextView.setLayoutParams(layoutParams1);
        numTextView.setPadding(0, 14, 0, 14);

        // Incremented before use, so the first row is labelled "1.".
        ++serialNum;
        numTextView.setText(serialNum + ".");
        tableRow.addView(numTextView);

        //货物追溯码
        TextView textView = new TextView(this);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 10;
        textView.setLayoutParams(layoutParams);
        // The code column is 73% of the screen width with integer division, e.g. 1080 * 73 / 100 =
        // 788.
        textView.setWidth(screenWidth * 73 / 100);
        textView.setPadding(0, 14, 0, 14);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#313131"));

        // An empty code falls back to fixed text.
        if (!TextUtils.isEmpty(code)) {
            textView.setText(code);
        } else {
            textView.setText("01234567899876543210");
        }

        tableRow.addView(textView, 1);

        LinearLayout linearLayout = new LinearLayout(this);
        TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams2);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        //删除按钮
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ivLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        ivLayoutParams.topMargin = 10;
        // The delete icon's left margin uses the same width tiers, with values 45, 10 and 5.
        if (screenWidth >= 1080){
            ivLayoutParams.leftMargin = 45;
        }else if (screenWidth >= 720){
            ivLayoutParams.leftMargin = 10;
        }else{
            ivLayoutParams.leftMargin =  5;
        }
        imageView.setLayoutParams(ivLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.drawable.ic_information_clean);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks up from the icon to its LinearLayout and then its TableRow, reads the code
                // from child 1, and only if the list holds it removes both the list entry and the
                // row, then renumbers.
                LinearLayout parentLiner = (LinearLayout)imageView.getParent();
                TableRow parentTableRow = (TableRow)parentLiner.getParent();
                TextView codeTextView = (TextView)parentTableRow.getChildAt(1);
                CharSequence traceCode = codeTextView.getText();
                //删除之前先检查是否有这个元素
                if (traceCodes.contains(traceCode)){
                    traceCodes.remove(traceCode);
                    table_trace_code.removeView(parentTableRow);
                    serialNum--;
                    resetSerialNumber();
                }else{
                    ToastUtils.show(AddTraceCodeActivity.this,"清除失败");
                }
            }
        });
        linearLayout.addView(imageView);
        tableRow.addView(linearLayout, 2);
        // Inserted at index 0, so the newest row is on top and labels count down from the top.
        table_trace_code.addView(tableRow, 0);
    }

    /**
     * Row i from the top gets serialNum - i, e.g. with 3 rows the labels are 3, 2, 1 top to
     * bottom; this assumes the table holds exactly serialNum rows.
     */
    private void resetSerialNumber(){
        for (int i = 0; i < serialNum; i++) {
            TableRow itemTableRow = (TableRow)table_trace_code.getChildAt(i);
            TextView tvSeraialNumber = (TextView)itemTableRow.getChildAt(0);
            tvSeraialNumber.setText(String.valueOf(serialNum - i));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if init never reached initReceiver.
        if (receiver != null){
            unregisterReceiver(receiver);
        }
    }

    /**
     * Applies the same reduction and duplicate check as onActivityResult, so a change to one path
     * should be made in both; it also writes the same shared flags.
     */
    class DynamicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.jl.scannCode".equals(intent.getAction())) {
                String strdata = intent.getStringExtra("scannData");
                // A missing or empty extra is ignored without a toast, unlike the camera path.
                if (!TextUtils.isEmpty(strdata)) {
                    if (PatternUtil.isNumeric(strdata)){
                        isUrlZiyunCodeParams = false;
                        isUrlZiyunCode = false;
                    }else if (strdata.contains("http")){
                        if (strdata.contains("?")){
                            isUrlZiyunCodeParams = true;
                            isUrlZiyunCode = false;
                        }else{
                            isUrlZiyunCode = true;
                            isUrlZiyunCodeParams = false;
                        }
                    }else{
                        isUrlZiyunCodeParams = false;
                        isUrlZiyunCode = false;
                    }

                    if (isUrlZiyunCodeParams){
                        int index2 = strdata.indexOf("?");
                        int index = strdata.lastIndexOf("/", index2);
                        String newContent = strdata.substring(index + 1,index2);
                        if (!traceCodes.contains(newContent)) {
                            traceCodes.add(newContent);
                            addCargoTraceCode(newContent);
                        } else {
                            ToastUtils.show(AddTraceCodeActivity.this, "不能重复扫描货物唯一追溯码");
                        }
                    }else if (isUrlZiyunCode){
                        int index = strdata.lastIndexOf("/");
                        String newContent = strdata.substring(index + 1);
                        if (!traceCodes.contains(newContent)) {
                            traceCodes.add(newContent);
                            addCargoTraceCode(newContent);
                        } else {
                            ToastUtils.show(AddTraceCodeActivity.this, "不能重复扫描货物唯一追溯码");
                        }
                    }else{
                        if (!traceCodes.contains(strdata)) {
                            traceCodes.add(strdata);
                            addCargoTraceCode(strdata);
                        } else {
                            ToastUtils.show(AddTraceCodeActivity.this, "不能重复扫描货物唯一追溯码");
                        }
                    }
                }
            }
        }
    }
}
